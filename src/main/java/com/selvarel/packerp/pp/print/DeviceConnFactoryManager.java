package com.selvarel.packerp.pp.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selvarel.packerp.common.service.ShareData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.Vector;

/**
 * The connection to a label printer, one per printer id (a slot of getDeviceConnFactoryManagers()).
 * Over Bluetooth it opens an SPP (RFCOMM) socket to the paired printer's address, sends label
 * commands as bytes and closes. Each change of state is broadcast to the app as
 * "action_connect_state" with the extras "state" and "id"; the states are the codes the print
 * screens test: 288 connecting, 1152 connected, 576 failed, 144 disconnected.
 */
public class DeviceConnFactoryManager {

    private static final String TAG = "DeviceConnFactoryManager";
    private static final String ACTION_CONN_STATE = "action_connect_state";
    private static final String EXTRA_STATE = "state";
    private static final String EXTRA_ID = "id";
    /**
     * Written in hex: 0x90 = 144, 0x120 = 288, 0x240 = 576 and 0x480 = 1152, the codes named in
     * the class comment.
     */
    private static final int CONN_STATE_DISCONNECT = 0x90;
    private static final int CONN_STATE_CONNECTING = 0x120;
    private static final int CONN_STATE_FAILED = 0x240;
    private static final int CONN_STATE_CONNECTED = 0x480;
    /**
     * The serial port profile, which Bluetooth label printers offer.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Four slots, so printer ids run from 0 to 3. Only Build.build() fills a slot, and nothing
     * here empties one.
     */
    private static final DeviceConnFactoryManager[] deviceConnFactoryManagers = new DeviceConnFactoryManager[4];

    public enum CONN_METHOD {
        BLUETOOTH
    }

    private final int id;
    private final CONN_METHOD connMethod;
    private final String macAddress;
    private volatile boolean isOpenPort;
    /**
     * The open port, null while closed. Whenever it is set, reader is set too.
     */
    public volatile BluetoothPort mPort;
    /**
     * Reads what the printer sends back, so the socket's input never fills; stopped by cancel().
     */
    public volatile PrinterReader reader;

    private DeviceConnFactoryManager(Build build) {
        this.id = build.id;
        this.connMethod = build.connMethod;
        this.macAddress = build.macAddress;
    }

    public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
        return deviceConnFactoryManagers;
    }

    /**
     * True from a successful openPort until the port is closed.
     */
    public boolean getConnState() {
        return isOpenPort && mPort != null;
    }

    /**
     * Connects to the printer; blocks while Bluetooth connects, so it runs off the main thread.
     * Broadcasts connecting, then connected or failed.
     */
    public boolean openPort() {
        // Reopening closes the old port first, which broadcasts disconnected before connecting is
        // sent.
        if (mPort != null) {
            closePort(id);
        }
        sendStateBroadcast(CONN_STATE_CONNECTING);
        if (connMethod == CONN_METHOD.BLUETOOTH && macAddress != null) {
            BluetoothPort port = new BluetoothPort(macAddress);
            if (port.openPort()) {
                // mPort is set before the reader starts. The reader only closes a port that is
                // still mPort, so if it started first, an early drop could leave mPort holding a
                // dead port.
                reader = new PrinterReader(port);
                mPort = port;
                isOpenPort = true;
                reader.start();
                sendStateBroadcast(CONN_STATE_CONNECTED);
                return true;
            }
        }
        isOpenPort = false;
        sendStateBroadcast(CONN_STATE_FAILED);
        return false;
    }

    /**
     * Stops the reader and closes the port; broadcasts disconnected if it was open. The manager
     * stays in its slot, and closing again does nothing more.
     */
    public void closePort(int id) {
        // The reader is cancelled before the socket closes. Its read then fails with running
        // already false, so this counts as a cancel and not as a dropped link.
        PrinterReader r = reader;
        if (r != null) {
            r.cancel();
        }
        BluetoothPort port = mPort;
        mPort = null;
        if (port != null) {
            port.closePort();
        }
        // Only the call that finds the port open broadcasts, so a second close stays silent.
        boolean wasOpen = isOpenPort;
        isOpenPort = false;
        if (wasOpen) {
            sendStateBroadcast(CONN_STATE_DISCONNECT, id);
        }
    }

    /**
     * Writes the bytes to the printer on the caller's thread. Does nothing while closed; a failed
     * write closes the port.
     */
    public void sendDataImmediately(Vector<Byte> data) {
        BluetoothPort port = mPort;
        if (port == null || data == null) {
            return;
        }
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data.get(i);
        }
        try {
            port.writeDataImmediately(bytes);
        } catch (IOException e) {
            Log.e(TAG, "send failed", e);
            // Closing broadcasts disconnected, and openPort must succeed again before anything
            // more is printed.
            closePort(id);
        }
    }

    private void sendStateBroadcast(int state) {
        sendStateBroadcast(state, id);
    }

    private static void sendStateBroadcast(int state, int id) {
        // States sent before ShareData.context is set are dropped without notice.
        Context context = ShareData.context;
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_CONN_STATE);
        intent.putExtra(EXTRA_STATE, state);
        intent.putExtra(EXTRA_ID, id);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Builds the manager for a printer id and puts it in that slot, replacing the one before.
     */
    public static final class Build {
        private int id;
        private CONN_METHOD connMethod;
        private String macAddress;

        public Build setId(int id) {
            this.id = id;
            return this;
        }

        public Build setConnMethod(CONN_METHOD connMethod) {
            this.connMethod = connMethod;
            return this;
        }

        public Build setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        public DeviceConnFactoryManager build() {
            if (id < 0 || id >= deviceConnFactoryManagers.length) {
                throw new IllegalArgumentException("printer id " + id);
            }
            DeviceConnFactoryManager manager = new DeviceConnFactoryManager(this);
            // Any manager already in this slot is replaced, not closed.
            deviceConnFactoryManagers[id] = manager;
            return manager;
        }
    }

    /**
     * An RFCOMM socket to the printer at one Bluetooth address.
     */
    public static class BluetoothPort {
        private final String macAddress;
        private volatile BluetoothSocket socket;

        BluetoothPort(String macAddress) {
            this.macAddress = macAddress;
        }

        boolean openPort() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                return false;
            }
            try {
                // Discovery slows the connection down; without BLUETOOTH_SCAN it is left running.
                adapter.cancelDiscovery();
            } catch (SecurityException e) {
                Log.w(TAG, "cancelDiscovery", e);
            }
            try {
                // A malformed address makes getRemoteDevice throw IllegalArgumentException, and a
                // missing Bluetooth permission throws SecurityException. Both end as a failed
                // open.
                BluetoothDevice device = adapter.getRemoteDevice(macAddress);
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
                return true;
            } catch (IOException | IllegalArgumentException | SecurityException e) {
                Log.e(TAG, "connect " + macAddress + " failed", e);
                // Clears the half-made socket, so reads and writes treat the port as closed.
                closePort();
                return false;
            }
        }

        InputStream getInputStream() throws IOException {
            BluetoothSocket s = socket;
            if (s == null) {
                throw new IOException("port closed");
            }
            return s.getInputStream();
        }

        void writeDataImmediately(byte[] data) throws IOException {
            BluetoothSocket s = socket;
            if (s == null) {
                throw new IOException("port closed");
            }
            OutputStream out = s.getOutputStream();
            out.write(data);
            out.flush();
        }

        public boolean closePort() {
            BluetoothSocket s = socket;
            // The socket is taken and cleared first, so a second close finds null and returns
            // false.
            socket = null;
            if (s == null) {
                return false;
            }
            try {
                s.getOutputStream().close();
            } catch (IOException e) {
                Log.w(TAG, "close output", e);
            }
            try {
                s.close();
                return true;
            } catch (IOException e) {
                Log.w(TAG, "close socket", e);
                return false;
            }
        }
    }

    /**
     * Drains the printer's replies; the app does not use them. When the link drops by itself
     * (not by cancel), the port is closed and the disconnection broadcast.
     */
    public class PrinterReader extends Thread {
        private final BluetoothPort port;
        private volatile boolean running = true;

        PrinterReader(BluetoothPort port) {
            // A daemon thread, so it never keeps the process alive after the app's other threads
            // end.
            super("printer-reader-" + id);
            this.port = port;
            setDaemon(true);
        }

        @Override
        public void run() {
            byte[] buffer = new byte[100];
            try {
                InputStream in = port.getInputStream();
                while (running) {
                    if (in.read(buffer) < 0) {
                        break;
                    }
                }
            } catch (IOException e) {
                // closed or interrupted
            }
            // If running is still true, the loop ended by itself (end of stream or a read error)
            // and not through cancel().
            if (running) {
                running = false;
                // Only closes if mPort is still this port, so a reader left over from an old port
                // cannot close a newer one.
                if (mPort == port) {
                    closePort(id);
                }
            }
        }

        public void cancel() {
            running = false;
            // The interrupt alone may not end a blocked socket read. Closing the socket in
            // closePort is what makes the read throw.
            interrupt();
        }
    }
}
