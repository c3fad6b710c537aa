/*
 * Stores cloud device ids in the local database through a DAO taken from the DBHelper singleton's
 * session. newCloudDeviceService inserts an id only when no stored row already has it.
 * getCloudDeviceID reads back the id of the first stored row.
 */
package com.selvarel.packerp.mainguide.service;

import android.content.Context;

import com.selvarel.packerp.common.dao.db.DBHelper;
import com.selvarel.packerp.common.dao.entity.CloudDevice;
import com.selvarel.packerp.common.dao.gen.CloudDeviceDao;

import java.util.List;

public class CloudDeviceService {
	private CloudDeviceDao cloudDeviceDao;
	public CloudDeviceService(Context context) {
		cloudDeviceDao = DBHelper.getInstance().getDaoSession(context).getCloudDeviceDao();
	}
	public void newCloudDeviceService(String CloudDevicID) {
		List<CloudDevice> cloudDevices = loadCloudDevice();
		boolean exits = false;
		// Scans every stored row; the first match ends the scan and skips the insert, so each id
		// is stored once.
		for (CloudDevice cloudDevice : cloudDevices) {
			if (cloudDevice.getCloud_device_id().equals(CloudDevicID)) {
				exits = true;
				break;
			}
		}
		if (!exits) {
			CloudDevice cloudDevice = new CloudDevice();
			cloudDevice.setCloud_device_id(CloudDevicID);
			cloudDeviceDao.insert(cloudDevice);
		}

	}
	public List<CloudDevice> loadCloudDevice() {
		List<CloudDevice> cloudDevices = cloudDeviceDao.queryBuilder().build().list();
		return cloudDevices;
	}
	public String getCloudDeviceID(){
		String CloudDevicID = "";
		List<CloudDevice> cloudDevices = loadCloudDevice();
		// Returns "" when the table is empty; with several rows, only the first one in query order
		// is used.
		if(cloudDevices.size()>0) {
			CloudDevicID = cloudDevices.get(0).getCloud_device_id();
		}
		return CloudDevicID;
	}
}
