/*
 * Same pattern as AppRightService, for IUserFile: each method starts its request on the io
 * scheduler, delivers callbacks to the given Subscriber on the Android main thread and returns
 * nothing.
 */
package com.selvarel.packerp.right.service;

import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.right.intf.IUserFile;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserFileService {

    /**
     * Proxy created per instance from the shared Retrofit object; all four methods go through it.
     */
    IUserFile mIUserFile = ShareData.getRetrofit().create(IUserFile.class);

    public void filelist(Subscriber sbfilelist) {
        mIUserFile.filelist().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbfilelist);
    }

    /**
     * Only the file name and an int size go out as query values; no file content is sent by this
     * call.
     */
    public void uploaduserfile(String file_name,int file_size,Subscriber sbuploaduserfile){
        mIUserFile.uploaduserfile(file_name,file_size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbuploaduserfile);
    }

    public void getUserFileDownloadUrl(int g_user_file_id,Subscriber sbgetUserFileDownloadUrl){
        mIUserFile.getUserFileDownloadUrl(g_user_file_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbgetUserFileDownloadUrl);
    }

    /**
     * Deletion is requested with a GET carrying just the id.
     */
    public void delete(int g_user_file_id,Subscriber sbdelete){
        mIUserFile.delete(g_user_file_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sbdelete);
    }
}
