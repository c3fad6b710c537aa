package com.selvarel.packerp.right.intf;

import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.right.vo.GUserFileVO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//工具用途不同-获取数据
public interface IUserFile {
    //文件列表查询
    @GET("packcloud/app/myfile/filelist.do")
    Observable<APIResult<List<GUserFileVO>>> filelist();

    //文件新增
    @GET("packcloud/app/myfile/uploaduserfile.do")
    Observable<APIResult<GUserFileVO>> uploaduserfile(@Query("file_name") String file_name,
                                                      @Query("file_size") int file_size);

    //查询服务器端文件下载地址
    @GET("packcloud/app/myfile/queryuserfiledowanloadurl.do")
    Observable<APIResult<GUserFileVO>> getUserFileDownloadUrl(@Query("g_user_file_id") int g_user_file_id);


    //删除服务器端文件和数据中数据
    @GET("packcloud/app/myfile/delete.do")
    Observable<APIResult<GUserFileVO>> delete(@Query("g_user_file_id") int g_user_file_id);

}
