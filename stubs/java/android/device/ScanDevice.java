package android.device;

/**
 * Stand-in for the handheld's scan engine (a device, not to be had here): the screens make one,
 * set its output mode and stop it after a scan. A scan reaches the screens as the broadcast
 * "scan.rcv.message" with the extras "barocode" (the code's bytes) and "length".
 */
public class ScanDevice {

    private int outScanMode;
    private boolean scanning = true;

    /** 0: the scan is sent as the broadcast; 1: it is typed into the focused field. */
    public boolean setOutScanMode(int mode) {
        outScanMode = mode;
        return true;
    }

    public boolean stopScan() {
        scanning = false;
        return true;
    }
}
