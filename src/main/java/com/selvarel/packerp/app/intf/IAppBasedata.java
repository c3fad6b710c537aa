package com.selvarel.packerp.app.intf;

import com.selvarel.packerp.basedata.vo.CMacStepVO;
import com.selvarel.packerp.basedata.vo.CPartnerListVO;
import com.selvarel.packerp.basedata.vo.CPartnerVO;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.pkgbase.vo.CStockStlVO;
import com.selvarel.packerp.pkgbase.vo.CTCortypeVO;
import com.selvarel.packerp.pkgbase.vo.CTPatypeVO;
import com.selvarel.packerp.right.vo.GCorpVO;
import com.selvarel.packerp.right.vo.GFileVO;
import com.selvarel.packerp.right.vo.GUpdateFileVO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 基础数据
 */

public interface IAppBasedata {

    /**
     * 上传客户的GPS地址
     * @param c_partner_id
     * @param address
     * @param lng
     * @param lat
     * @param dis_len
     * @return
     */
    @GET("packcloud/app/basedata/updatepartneraddress.do")
    Observable<APIResult<CPartnerVO>> updatePartnerAddress(@Query("c_partner_id")int c_partner_id, @Query("address")String address,
                                                           @Query("lng")String lng, @Query("lat")String lat,
                                                           @Query("dis_len")int dis_len);

    /**
     * 上传本公司的GPS地址
     * @param g_corp_id
     * @param address
     * @param lng
     * @param lat
     * @return
     */
    @GET("packcloud/app/basedata/updatecorpaddress.do")
    Observable<APIResult<GCorpVO>> updateCorpAddress(@Query("g_corp_id")int g_corp_id, @Query("address")String address,
                                                     @Query("lng")String lng, @Query("lat")String lat);

    /**
     * 查询客户信息
     */
    @GET("packcloud/app/basedata/querypartner.do")
    Observable<APIResult<List<CPartnerListVO>>> queryPartner();

    /**
     * 查询唯一客户信息
     */
    @GET("packcloud/app/basedata/querypartnerone.do")
    Observable<APIResult<CPartnerVO>> queryPartnerOne(@Query("c_partner_id")int c_partner_id);

    /**
     * 查询本公司信息
     */
    @GET("packcloud/app/basedata/querycorp.do")
    Observable<APIResult<GCorpVO>> queryCorp();

    /**
     * 基础数据，楞型
     */
    @GET("packcloud/app/basedata/querycortype.do")
    Observable<APIResult<List<CTCortypeVO>>> queryCortype();

    /**
     * 包装类型
     */
    @GET("packcloud/app/basedata/querypatype.do")
    Observable<APIResult<List<CTPatypeVO>>> queryPatype();

    /**
     * 按机器查询机台可以生产的工段
     * @param mac_no
     * @return
     */
    @GET("packcloud/app/basedata/querymacstep.do")
    Observable<APIResult<List<CMacStepVO>>> queryMacStep(@Query("mac_no")String mac_no);

    /**
     * 原纸暂放处
     */
    @GET("packcloud/app/basedata/queryStockStl.do")
    Observable<APIResult<List<CStockStlVO>>> queryCStockStlList();

    /******************************** 文件下载上传 *******************************/
    /**
     * 针对业务单据，查询当前的附件
     * @param attach_type 附件类型
     * @param biz_id 业务主单id
     * @return
     */
    @GET("packcloud/app/basedata/queryattachfile.do")
    Observable<APIResult<List<GFileVO>>> queryAttachFile(@Query("attach_type")int attach_type, @Query("biz_id")int biz_id);

    /**
     * 根据g_file_id文件id，查询需要下载的文件包括绝对路径
     * @param g_file_id
     * @return
     */
    @GET("packcloud/app/basedata/queryattachfiledowanloadurl.do")
    Observable<APIResult<GFileVO>> getAttachFileDownloadUrl(@Query("g_file_id")int g_file_id);

    /**
     * 上传附件文件
     * @param attach_type
     * @param biz_id
     * @return
     */
    @GET("packcloud/app/basedata/uploadattachfile.do")
    Observable<APIResult<GFileVO>> uploadAttachFile(@Query("attach_type")int attach_type, @Query("biz_id")int biz_id,
                                                    @Query("file_name")String file_name, @Query("file_size")int file_size,
                                                    @Query("file_use_type")String file_use_type);

    /**
     * 获取p3 android App 最新版本APK
     * @return
     */
    @POST("packcloud/app/basedata/getp3apkver.do")
    Observable<APIResult<GUpdateFileVO>> getP3ApkVer();
}
