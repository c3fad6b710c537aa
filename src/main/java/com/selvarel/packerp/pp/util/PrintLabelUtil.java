/*
 * Manages one Bluetooth label printer connection held in slot id of DeviceConnFactoryManager's
 * shared array, and builds and sends a label for an order. btnCon closes any open port, registers
 * a Bluetooth connection for the given address and opens it as a ThreadPool task. btnDisCon posts
 * a message so mHandler closes the port on the Handler's thread. sendLabelTest assembles a
 * LabelCommand, either from the layout list in ShareData.custPrintVO through templateDeti or from
 * the fixed layout in defaultTemplate. It then sends it to slot 0, waits two seconds and
 * disconnects through ShareData.printLabelUtil, so that instance must be set whenever slot 0 holds
 * a manager.
 */
package com.selvarel.packerp.pp.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.pp.print.DeviceConnFactoryManager;
import com.selvarel.packerp.pp.print.ThreadPool;
import com.selvarel.packerp.sd.vo.SOrderPDAViewVO;
import com.selvarel.packerp.sd.vo.SStockInTemplateDetiVO;
import com.tools.command.LabelCommand;

import java.util.Date;
import java.util.Vector;

public class PrintLabelUtil {
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_STATE_DISCONN = 0x007;
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    /**
     * Index into DeviceConnFactoryManager's array; nothing here changes it from 0, which is the
     * slot sendLabelTest writes to.
     */
    private int id = 0;
    private ThreadPool threadPool;
    /**
     * Reset to 0 when the handler closes the port; this class sets no other value.
     */
    public int conn_state = 0;

    public PrintLabelUtil(){
    }

    /**
     * A Handler built with no arguments is bound to the Looper of the thread that creates this
     * object, so the disconnect below runs on that thread.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CONN_STATE_DISCONN:
                    if (!(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        // Cleared after closing so callers reading conn_state see the printer as
                        // disconnected.
                        conn_state = 0;
                    }
                    break;

                default:
                    break;
            }
        }

    };

    /**
     * Posts the disconnect only when slot id exists and reports connected; the port is closed
     * later, when mHandler handles the message, not inside this call.
     */
    public void btnDisCon() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
        }
    }

    /**
     * A null address does nothing and leaves any current connection as it is. Otherwise the old
     * port is closed before a new manager is built for slot id, and openPort runs as a pool task,
     * so this method returns before the connection exists.
     */
    public void btnCon(String buletooth_address) {

        if(buletooth_address != null){
            closeport();
            new DeviceConnFactoryManager.Build()
                    .setId(id)
                    //设置连接方式
                    .setConnMethod((DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH))
                    //设置连接的蓝牙mac地址
                    .setMacAddress(buletooth_address)
                    .build();

            // The task reads slot id only when it runs, so it opens whatever manager is in that
            // slot at that moment.
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                }
            });
        }


    }

    /**
     * Cancels the reader before closing mPort, then nulls mPort so a second call sees no port and
     * skips; a slot with no manager or no port is left untouched.
     */
    private void closeport(){
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] !=null){
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort!=null) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
            }
        }
    }

    /**
     * Static entry point that passes its arguments unchanged to sendLabelTest.
     */
    public static void btnLabelPrint(final SOrderPDAViewVO order,String workdata_end_quantity) {

        sendLabelTest(order,workdata_end_quantity);
    }

    /**
     * Runs on the calling thread and blocks it for two seconds when a printer manager exists.
     */
    public static void sendLabelTest(final SOrderPDAViewVO order,String workdata_end_quantity) {

        LabelCommand tsc = new LabelCommand();
        tsc.addSize(105, 175); // 设置标签尺寸，按照实际尺寸设置
        tsc.addUserCommand("BLINE 4 mm,2 mm \r\n");
        tsc.addCls();// 清除打印缓冲区
        // 设置打印速度
        tsc.addSpeed(LabelCommand.SPEED.SPEED4);
        // The custom layout is used only when custPrintVO and its object list are both non-null;
        // an empty list still takes this branch and yields a label with no content.
        if (ShareData.custPrintVO!=null&&ShareData.custPrintVO.getPrintObjListVO()!=null){
            templateDeti(tsc,workdata_end_quantity,order);
        }else {
            defaultTemplate(tsc,workdata_end_quantity,order);
        }

        tsc.addPrint(1, 1); // 打印标签

        // getCommand collects every command added above, in order, into the bytes written to the
        // printer.
        Vector<Byte> datas = tsc.getCommand(); // 发送数据
        // Uses slot 0 directly; with id left at 0 this is the slot btnCon fills. With no manager
        // there, the built label is dropped and no disconnect is posted.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
            try {
                // Gives the immediately sent data time to go out before the disconnect that
                // follows closes the port; an interrupt is only logged and the disconnect still
                // happens.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ShareData.printLabelUtil.btnDisCon(); //蓝牙断开
        }
    }

    /**
     * Adds commands for each layout object in list order. Object types other than lable,
     * datalabel, barcode and QRCode add nothing.
     */
    private static void templateDeti(LabelCommand tsc, String workdata_end_quantity, SOrderPDAViewVO order){

        for (SStockInTemplateDetiVO printDataList :ShareData.custPrintVO.getPrintObjListVO()){
            // Reset for every object, so a multiplier never carries over from the previous entry.
            LabelCommand.FONTMUL fontWidth = null;
            LabelCommand.FONTMUL fontHeigh = null;
            // Size 1 to 3 picks the width multiplier and spacing 1 to 3 the height multiplier; any
            // other value leaves that multiplier null when it reaches addText.
            if (printDataList.getObjtype().equals("lable")||printDataList.getObjtype().equals("datalabel")){
                if (printDataList.getSize()==1){
                    fontWidth = LabelCommand.FONTMUL.MUL_1;
                }
                if (printDataList.getSize()==2){
                    fontWidth = LabelCommand.FONTMUL.MUL_2;
                }
                if (printDataList.getSize()==3){
                    fontWidth = LabelCommand.FONTMUL.MUL_3;
                }
                if (printDataList.getSpacing()==1){
                    fontHeigh = LabelCommand.FONTMUL.MUL_1;
                }
                if (printDataList.getSpacing()==2){
                    fontHeigh = LabelCommand.FONTMUL.MUL_2;
                }
                if (printDataList.getSpacing()==3){
                    fontHeigh = LabelCommand.FONTMUL.MUL_3;
                }

                if (printDataList.getObjtype().equals("lable")){
                    // Static text from the template, with the spacing-based multiplier passed
                    // before the size-based one.
                    tsc.addText(printDataList.getX(),printDataList.getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, fontHeigh,
                            fontWidth,printDataList.getText());
                }
                // A datalabel with a null or empty field name prints nothing. Otherwise the name
                // chooses the value: Deli_date and Now become dates, Workdata_quantity comes from
                // the argument, Order_quantity is an Integer, and any other name must hold a
                // String on the order or the cast fails.
                if (printDataList.getObjtype().equals("datalabel")&&!TextUtils.isEmpty(printDataList.getFiledname())){
                    if (printDataList.getFiledname().equals("Deli_date")) {
                        // Looked up on the order by the template's field name, cast to Date and
                        // printed as yyyy-MM-dd.
                        Date date = (Date)UtilCommonMethod.getFieldValue(order,printDataList.getFiledname());
                        tsc.addText(printDataList.getX(),printDataList.getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, fontHeigh,
                                fontWidth,  UtilDatetime.formatDate(date,"yyyy-MM-dd"));
                    }else
                    if (printDataList.getFiledname().equals("Workdata_quantity")){
                        // Prints the caller's quantity string as given, not a field of the order.
                        tsc.addText(printDataList.getX(),printDataList.getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, fontHeigh,
                                fontWidth,  workdata_end_quantity);

                    }else if (printDataList.getFiledname().equals("Order_quantity")){
                        // A null order quantity leaves the cell blank, as defaultTemplate does.
                        Integer text = (Integer)UtilCommonMethod.getFieldValue(order,printDataList.getFiledname());
                        if (text != null)
                            tsc.addText(printDataList.getX(),printDataList.getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, fontHeigh,
                                    fontWidth,  text+"");
                    }else if (printDataList.getFiledname().equals("Now")){
                        // Time of printing, down to seconds, rather than anything stored on the
                        // order.
                        tsc.addText(printDataList.getX(),printDataList.getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, fontHeigh,
                                fontWidth,  UtilDatetime.formatDate(new Date(),"yyyy-MM-dd HH:mm:ss"));
                    }else {
                        // Fallback for all other field names: the value is cast to String and
                        // printed as is.
                        String text = (String)UtilCommonMethod.getFieldValue(order,printDataList.getFiledname());
                        tsc.addText(printDataList.getX(),printDataList.getY(), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, fontHeigh,
                                fontWidth,  text);
                    }
                }

            }
            // Barcode text is looked up by field name like a datalabel, but without the empty-name
            // check; CODE128 with readable text disabled, and Code_width passed straight through.
            if (printDataList.getObjtype().equals("barcode")) {
                String text = (String)UtilCommonMethod.getFieldValue(order,printDataList.getFiledname());
                tsc.add1DBarcode(printDataList.getX().intValue(), printDataList.getY().intValue(),
                        LabelCommand.BARCODETYPE.CODE128, printDataList.getCode_width().intValue(),
                        LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, text);
            }
            // QR codes use error correction level L, no rotation and Code_width as their size
            // argument.
            if (printDataList.getObjtype().equals("QRCode")) {
                String text = (String)UtilCommonMethod.getFieldValue(order,printDataList.getFiledname());
                tsc.addQRCode(printDataList.getX(), printDataList.getY(),LabelCommand.EEC.LEVEL_L, printDataList.getCode_width(), LabelCommand.ROTATION.ROTATION_0, text);
            }
        }
    }

    /**
     * Fixed layout: each caption sits at x 40 and its value at x 260 or 300, rows 80 units apart
     * from y 350 to 1070, and a null value leaves only the caption. The title, remark lines, order
     * number barcode and print time are placed on their own.
     */
    private static void defaultTemplate(LabelCommand tsc, String workdata_end_quantity,SOrderPDAViewVO order){
        tsc.addText(270,200, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_3,
                LabelCommand.FONTMUL.MUL_3,  "产品标签");
        tsc.addText(40,350, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                LabelCommand.FONTMUL.MUL_2,  "客    户:");
        if (order.getPtname_st()!=null)
            tsc.addText(260,350, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                    LabelCommand.FONTMUL.MUL_2,  order.getPtname_st());
        tsc.addText(40,430, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                LabelCommand.FONTMUL.MUL_2,  "订单编号:");
        if (order.getPo_no()!=null)
            tsc.addText(260,430, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                    LabelCommand.FONTMUL.MUL_2,  order.getPo_no());
        tsc.addText(40,510, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                LabelCommand.FONTMUL.MUL_2,  "产品名称:");
        if (order.getMt_name()!=null)
            tsc.addText(260,510, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_2,  order.getMt_name());
        tsc.addText(40,590, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                LabelCommand.FONTMUL.MUL_2,  "客户产品号:");
        if (order.getPt_item_no()!=null)
            tsc.addText(300,590, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_2,  order.getPt_item_no());
        tsc.addText(40,670, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                LabelCommand.FONTMUL.MUL_2,  "客户订单号:");
        if (order.getPt_po_no()!=null)
            tsc.addText(300,670, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_2,  order.getPt_po_no());
        tsc.addText(40,750, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                LabelCommand.FONTMUL.MUL_2,  "产品规格:");
        if (order.getMt_size()!=null)
            tsc.addText(260,750, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                    LabelCommand.FONTMUL.MUL_2,  order.getMt_size());
        tsc.addText(40,830, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                LabelCommand.FONTMUL.MUL_2,  "订单数量:");
        if (order.getOrder_quantity()!=null)
            tsc.addText(260,830, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                    LabelCommand.FONTMUL.MUL_2,  order.getOrder_quantity()+"");
        tsc.addText(40,910, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                LabelCommand.FONTMUL.MUL_2,  "本板数量:");
        tsc.addText(260,910, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                LabelCommand.FONTMUL.MUL_2,   workdata_end_quantity+"");
        tsc.addText(40,990, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                LabelCommand.FONTMUL.MUL_2,  "交货日期:");
        if (order.getDeli_date()!=null)
            tsc.addText(260,990, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                    LabelCommand.FONTMUL.MUL_2,  UtilDatetime.formatDate(order.getDeli_date(),"yyyy-MM-dd"));
        tsc.addText(40,1070, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                LabelCommand.FONTMUL.MUL_2,  "备注:");
        if (order.getDeli_postion()!=null){
            String order_remark = order.getDeli_postion();
            // Line breaks are removed so each printed line is a fixed 30-character slice of one
            // string.
            order_remark = order_remark.replaceAll("\r|\n", "");
            // 补齐到90个字符后分三行，每行30个字符
            String tampBuf = String.format("%-90s", order_remark);

            // Example: a 40-character remark is padded to 90; line one gets characters 0 to 29,
            // line two characters 30 to 39 then 20 spaces, and line three only spaces. The format
            // does not shorten a remark over 90 characters, so the slices keep the first 90 and
            // drop the rest.
            String tampBuf1 = tampBuf.substring(0, 30);
            String tampBuf2 = tampBuf.substring(30, 60);
            String tampBuf3 = tampBuf.substring(60, 90);

            // The three remark lines sit 50 units apart at y 1070, 1120 and 1170, starting at x
            // 176 beside the caption.
            tsc.addText(176,1070, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_2, tampBuf1);
            tsc.addText(176,1120, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_2, tampBuf2);
            tsc.addText(176,1170, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_2, tampBuf3);
        }
        // Barcode of the order number below the remark block, with the print time under it at y
        // 1340.
        tsc.add1DBarcode(280,1220, LabelCommand.BARCODETYPE.CODE128, 100, LabelCommand.READABEL.DISABLE,LabelCommand.ROTATION.ROTATION_0,order.getPo_no());
        tsc.addText(280,1340, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1,  UtilDatetime.formatDate(new Date(),"yyyy-MM-dd HH:mm:ss"));
    }




}
