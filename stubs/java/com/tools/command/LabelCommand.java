package com.tools.command;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * Stand-in for the printer maker's label command builder (com.tools.command.LabelCommand, shipped
 * with the printer SDK and served by no registry), written from the calls of
 * com.selvarel.packerp.pp.util.PrintLabelUtil and holding only the members it uses. Each call
 * appends one TSPL text command line (SIZE, the caller's own lines, CLS, SPEED, TEXT, BARCODE,
 * QRCODE, PRINT), ending in CR LF, encoded in GBK so Chinese text reaches the printer's Chinese
 * font; getCommand() returns all the bytes collected so far, in order.
 */
public class LabelCommand {

    private static final Charset CHARSET = Charset.forName("GBK");
    private final Vector<Byte> command = new Vector<Byte>();

    public enum SPEED {
        SPEED4("4");

        private final String value;

        SPEED(String value) {
            this.value = value;
        }
    }

    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");

        private final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    public enum ROTATION {
        /**
         * Only ROTATION_0 is here; the printer SDK also offers 90, 180 and 270.
         */
        ROTATION_0(0);

        private final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    public enum FONTMUL {
        /**
         * Only MUL_1 to MUL_3 are here; the printer SDK goes up to MUL_10.
         */
        MUL_1(1), MUL_2(2), MUL_3(3);

        private final int value;

        FONTMUL(int value) {
            this.value = value;
        }
    }

    public enum BARCODETYPE {
        CODE128("128");

        private final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }
    }

    /**
     * Whether the barcode's text is printed under it.
     */
    public enum READABEL {
        DISABLE(0);

        private final int value;

        READABEL(int value) {
            this.value = value;
        }
    }

    /**
     * QR code error correction level.
     */
    public enum EEC {
        LEVEL_L("L");

        private final String value;

        EEC(String value) {
            this.value = value;
        }
    }

    public LabelCommand() {
    }

    /**
     * Label size in millimetres.
     */
    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm\r\n");
    }

    /**
     * Appends the text as given (the caller ends it with CR LF).
     */
    public void addUserCommand(String userCommand) {
        add(userCommand);
    }

    /**
     * Clears the printer's image buffer.
     */
    public void addCls() {
        add("CLS\r\n");
    }

    public void addSpeed(SPEED speed) {
        add("SPEED " + speed.value + "\r\n");
    }

    /**
     * Text at (x, y) in dots, scaled xScale wide and yScale high. A null scale counts as 1 and a
     * null text as empty; a double quote in the text is escaped as \["].
     */
    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        add("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + ","
                + mul(xScale) + "," + mul(yScale) + "," + quote(text) + "\r\n");
    }

    /**
     * A one-dimensional barcode at (x, y), height dots high, with narrow and wide bars of 2 dots.
     * A null content counts as empty.
     */
    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable, ROTATION rotation, String content) {
        add("BARCODE " + x + "," + y + ",\"" + type.value + "\"," + height + "," + readable.value + ","
                + rotation.value + ",2,2," + quote(content) + "\r\n");
    }

    /**
     * A QR code at (x, y) with cells cellWidth dots wide, automatic encoding. A null content counts
     * as empty.
     */
    public void addQRCode(int x, int y, EEC level, int cellWidth, ROTATION rotation, String content) {
        add("QRCODE " + x + "," + y + "," + level.value + "," + cellWidth + ",A," + rotation.value + ","
                + quote(content) + "\r\n");
    }

    /**
     * Prints m labels, each copied n times.
     */
    public void addPrint(int m, int n) {
        add("PRINT " + m + "," + n + "\r\n");
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private static int mul(FONTMUL mul) {
        return mul == null ? 1 : mul.value;
    }

    private static String quote(String text) {
        if (text == null) {
            text = "";
        }
        return "\"" + text.replace("\"", "\\[\"]") + "\"";
    }

    private void add(String text) {
        for (byte b : text.getBytes(CHARSET)) {
            command.add(b);
        }
    }
}
