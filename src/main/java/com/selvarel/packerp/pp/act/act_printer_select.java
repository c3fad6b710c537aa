/*
 * Lists the phone's paired Bluetooth devices in a ListView and marks the one whose address matches
 * the saved printer. On Android 12 and later the list is read only after the BLUETOOTH_CONNECT
 * permission is granted. A tap saves the device's name and address, returns the name to the caller
 * with RESULT_OK, and closes the screen. The empty view's text is changed at each stage, so a
 * blank list tells the user why it is blank.
 */
package com.selvarel.packerp.pp.act;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.PermissionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Picks the label printer among the paired Bluetooth devices. The choice is kept in the
 * "Buletooth" preferences ("buletooth_name", "buletooth_address"), where the print screens read the
 * address, and the name goes back to the caller as the extra "buletooth_name".
 */
public class act_printer_select extends PermissionActivity {

    private ListView mLvPrinter;
    private TextView mTvPrinterEmpty;
    private TextView mTvTitleText;
    private Button mBtnHeaderBack;
    /**
     * Backs PrinterAdapter and is indexed by tap position. It is cleared and refilled on each
     * load.
     */
    private final List<BluetoothDevice> mDevices = new ArrayList<>();
    private PrinterAdapter mAdapter;
    /**
     * Read once in init, and may be null when no printer has been saved yet; rows compare their
     * address against it to show the current mark.
     */
    private String mCurAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_printer_select);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        mLvPrinter = (ListView) findViewById(R.id.lv_printer);
        mTvPrinterEmpty = (TextView) findViewById(R.id.tv_printer_empty);
        mTvTitleText = (TextView) findViewById(R.id.tv_title_text);
        mBtnHeaderBack = (Button) findViewById(R.id.btn_header_back);
        init();
    }

    private void init() {
        mTvTitleText.setText("选择打印机");
        mBtnHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        SharedPreferences sp = getSharedPreferences("Buletooth", Context.MODE_PRIVATE);
        mCurAddress = sp.getString("buletooth_address", null);
        mAdapter = new PrinterAdapter();
        mLvPrinter.setAdapter(mAdapter);
        mLvPrinter.setEmptyView(mTvPrinterEmpty);
        mLvPrinter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                printerClicked(mDevices.get(position));
            }
        });
        // Shown until loadBondedDevices or the permission callback replaces it.
        mTvPrinterEmpty.setText("正在读取已配对的蓝牙设备");
        // Android 12 起读取配对设备及其名称需要 BLUETOOTH_CONNECT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The permission request runs through PermissionActivity; a refusal only changes the
            // empty text and leaves the list blank.
            performCodeWithPermission("蓝牙权限", new PermissionActivity.PermissionCallback() {
                @Override
                public void hasPermission() {
                    loadBondedDevices();
                }

                @Override
                public void noPermission() {
                    mTvPrinterEmpty.setText("未获得蓝牙权限，无法读取打印机");
                }
            }, Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            loadBondedDevices();
        }
    }

    //读取已配对的蓝牙设备
    private void loadBondedDevices() {
        // Cleared first so that loading again cannot list a device twice.
        mDevices.clear();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the device has no Bluetooth. The list is refreshed empty
        // with that message.
        if (adapter == null) {
            mTvPrinterEmpty.setText("本机不支持蓝牙");
            mAdapter.notifyDataSetChanged();
            return;
        }
        // Set before reading, so an empty bonded set leaves this hint on screen.
        mTvPrinterEmpty.setText("没有已配对的蓝牙设备，请先打开蓝牙并在系统设置中配对打印机");
        try {
            // 蓝牙关闭时可能返回空集合或 null
            Set<BluetoothDevice> bonded = adapter.getBondedDevices();
            if (bonded != null) {
                mDevices.addAll(bonded);
            }
        } catch (SecurityException e) {
            // A refused permission replaces the hint, and the list stays as cleared.
            mTvPrinterEmpty.setText("未获得蓝牙权限，无法读取打印机");
        }
        // Runs after both the success and the exception path so the ListView matches mDevices.
        mAdapter.notifyDataSetChanged();
    }

    //选择打印机
    private void printerClicked(BluetoothDevice device) {
        String address = device.getAddress();
        // Falls back to the address when the name is blank, so the saved name is never empty.
        String name = deviceName(device);
        SharedPreferences sp = getSharedPreferences("Buletooth", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("buletooth_name", name);
        editor.putString("buletooth_address", address);
        // commit writes synchronously, so the address is stored before the screen closes.
        editor.commit();
        Toast.makeText(this, "已设为默认打印机", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("buletooth_name", name);
        setResult(RESULT_OK, intent);
        finish();
    }

    //设备没有名称时用地址代替
    private static String deviceName(BluetoothDevice device) {
        String name = null;
        try {
            // getName can throw SecurityException without the Bluetooth permission; the exception
            // is swallowed and the address fallback below applies.
            name = device.getName();
        } catch (SecurityException e) {
        }
        // Example: a name of "  " trims to length 0, so the device is listed under its address.
        if (name == null || name.trim().length() == 0) {
            name = device.getAddress();
        }
        return name;
    }

    private class PrinterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDevices.size();
        }

        @Override
        public Object getItem(int position) {
            return mDevices.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids because the rows carry no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when there is one but looks up its three TextViews on every
            // bind.
            View view = convertView;
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.lay_printer_select_item, parent, false);
            }
            BluetoothDevice device = mDevices.get(position);
            TextView tvName = (TextView) view.findViewById(R.id.tv_printer_name);
            TextView tvAddress = (TextView) view.findViewById(R.id.tv_printer_address);
            TextView tvCurrent = (TextView) view.findViewById(R.id.tv_printer_current);
            tvName.setText(deviceName(device));
            tvAddress.setText(device.getAddress());
            // equals on the device address with a null mCurAddress is false, so no row is marked
            // until a printer has been saved.
            tvCurrent.setVisibility(device.getAddress().equals(mCurAddress) ? View.VISIBLE : View.GONE);
            return view;
        }
    }
}
