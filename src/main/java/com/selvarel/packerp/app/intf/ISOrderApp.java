package com.selvarel.packerp.app.intf;

import com.selvarel.packerp.app.vo.AppResultVO;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.fi.vo.FOrderCostViewVO;
import com.selvarel.packerp.sd.vo.SCustOrderSumVO;
import com.selvarel.packerp.sd.vo.SOrderAtteVO;
import com.selvarel.packerp.sd.vo.SOrderFileVO;
import com.selvarel.packerp.sd.vo.SOrderListVendVO;
import com.selvarel.packerp.sd.vo.SOrderListViewVO;
import com.selvarel.packerp.sd.vo.SOrderStateListVO;
import com.selvarel.packerp.sd.vo.SOrderStepVO;
import com.selvarel.packerp.sd.vo.SOrderSum2VO;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 销售订单
 */
public interface ISOrderApp {
    /**
     * 汇总客户每个月订单
     * @param order_date_from
     * @param order_date_to
     * @param c_partner_id
     * @return
     */
    @GET("packcloud/app/sorder/custordersum.do")
    Observable<APIResult<List<SCustOrderSumVO>>> custOrderSum(@Query("order_date_from")String order_date_from,
                                                              @Query("order_date_to")String order_date_to,
                                                              @Query("c_partner_id")int c_partner_id);

    /**
     * 销量报表，汇总客户，销量
     * @param parameterstrs
     * @return
     */
    @GET("packcloud/app/sorder/orderreportstrsnew.do")
    Observable<APIResult<List<SOrderSum2VO>>> orderreportstrsnew(@Query("parameterstrs")String parameterstrs);

    /**
     * 查询某个销售订单的文件
     */
    @POST("packcloud/pda/base/queryorderfile.do")
    Observable<APIResult<List<SOrderFileVO>>> queryOrderFile(@Query("s_order_id")int s_order_id);

    /**
     * 查询订单的生产状态列表
     * @return
     */
    @GET("packcloud/app/sorder/queryorderstatelist.do")
    Observable<APIResult<List<SOrderStateListVO>>> queryOrderStateList(@Query("s_order_id") int s_order_id);

    /**
     * 下载订单文件
     * @return
     */
    @GET("packcloud/system/file/attachFileDownLoadItem.do")
    Call<ResponseBody> downLoadOrderFile(@Query("downloadFilename") String downloadFilename);

    /**
     * 获取订单附件的下载地址
     * @return
     */
    @GET("packcloud/app/sorder/orderattedownloadurl.do")
    Observable<APIResult<AppResultVO>> orderAtteDownLoadUrl(@Query("s_order_file_id") int s_order_file_id);

    /**
     * 订单附件
     * @return
     */
    @GET("packcloud/app/sorder/orderatte.do")
    Observable<APIResult<SOrderAtteVO>> orderAtte(@Query("s_order_id") int s_order_id);

    /**
     * 查询订单附件
     * @return
     */
    @GET("packcloud/app/sorder/orderattequery.do")
    Observable<APIResult<SOrderAtteVO>> orderAtteQuery(@Query("s_order_id") int s_order_id);

    /**
     * 查询到订单利润信息 利润汇总
     * @param s_order_id
     * @return 返回订单需要的信息
     */
    @POST("packcloud/app/sorder/ordercost.do")
    Observable<APIResult<List<FOrderCostViewVO>>> orderCost(@Query("s_order_id")int s_order_id);

    /*************************** 供应商订单 ***********************************/

    /**
     * 知道自己是哪家供应商，准备出货到客户
     * @param parameterstrs
     * @param pagenow
     * @return
     */
    @GET("packcloud/app/sorder/querysOrdervend.do")
    Observable<APIResult<List<SOrderListVendVO>>> querySOrderVend(@Query("parameterstrs")String parameterstrs, @Query("pagenow")int pagenow);

    /**
     * 查询销售订单
     * @param parameterstrs
     * @param pagenow
     * @return
     */
    @GET("packcloud/app/sorder/queryorder.do")
    Observable<APIResult<List<SOrderListViewVO>>> queryOrder(@Query("parameterstrs")String parameterstrs, @Query("pagenow")int pagenow);

    /**
     * 查询具体订单的生产工序
     */
    @GET("packcloud/app/sorder/queryorderstep.do")
    Observable<APIResult<List<SOrderStepVO>>> queryOrderStep(@Query("s_order_id")int s_order_id);
}
