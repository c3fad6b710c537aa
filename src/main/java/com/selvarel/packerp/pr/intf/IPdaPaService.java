/*
 * Declares the Retrofit endpoints a PDA client calls for stock queries, stock-out and stock-back
 * operations. Each method returns an RxJava Observable of APIResult wrapping the response value
 * object or list. Paths are relative, so they resolve against the base URL the Retrofit instance
 * was built with. Parameters travel as URL query strings, even on POST.
 */
package com.selvarel.packerp.pr.intf;

import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.mt.vo.MItemPaVO;
import com.selvarel.packerp.pr.vo.PPastockVO;
import com.selvarel.packerp.pr.vo.PStockOutDetiVO;
import com.selvarel.packerp.pr.vo.PStockOutVO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IPdaPaService {

    /**
     * Paged query: parameterstrs carries the filter as one string and pagenow selects the page;
     * queryPaList below follows the same pattern.
     */
    @POST("packcloud/pda/pa/querypastock.do")
    Observable<APIResult<List<PPastockVO>>> queryStock(@Query("parameterstrs") String parameterstrs, @Query("pagenow")int pagenow);

    @POST("packcloud/pda/pa/querypa.do")
    Observable<APIResult<MItemPaVO>> queryPa(@Query("st_batch_no") String st_batch_no);

    @POST("packcloud/pda/pa/querypalist.do")
    Observable<APIResult<List<MItemPaVO>>> queryPaList(@Query("parameterstrs") String parameterstrs, @Query("pagenow")int pagenow);

    /**
     * Takes the record's numeric id, while most other calls here identify stock by st_batch_no or
     * m_item_batch_id.
     */
    @POST("packcloud/pda/pa/delete.do")
    Observable<APIResult<PPastockVO>> stockOutDelete(@Query("p_pastock_id") int p_pastock_id);

    @POST("packcloud/pda/pa/stockoutext.do")
    Observable<APIResult<PPastockVO>> stockOutExt(@Query("st_batch_no") String st_batch_no, @Query("mac_no") String mac_no,@Query("band_no") String band_no, @Query("cor_mac") String cor_mac);

    @POST("packcloud/pda/pa/stockbackext.do")
    Observable<APIResult<PPastockVO>> stockBackExt(@Query("st_batch_no") String st_batch_no, @Query("quantity_back") int quantity_back,@Query("pa_mid_back") int pa_mid_back);

    /**
     * Same parameters as stockBackExt plus a stock_date passed as a plain string.
     */
    @POST("packcloud/pda/pa/stockbackext1.do")
    Observable<APIResult<PPastockVO>> stockBackExt1(@Query("st_batch_no") String st_batch_no, @Query("quantity_back") int quantity_back,@Query("pa_mid_back") int pa_mid_back, @Query("stock_date") String stock_date);

    /**
     * Sends many batches in one call, packed into the single st_batch_no_list string.
     */
    @POST("packcloud/pda/pa/stockbackbatch.do")
    Observable<APIResult<PPastockVO>> stockBackBatch(@Query("st_batch_no_list") String st_batch_no_list, @Query("stock_date") String stock_date);

    /**
     * The only GET in this interface; the rest use POST.
     */
    @GET("packcloud/pda/pa/stockout.do")
    Observable<APIResult<PStockOutVO>> stockOut(@Query("m_item_batch_id") int m_item_batch_id,@Query("mac_no") String mac_no,@Query("band_no") String band_no);

    /**
     * Sends no query parameters at all.
     */
    @POST("packcloud/pda/pa/querystockout.do")
    Observable<APIResult<List<PStockOutDetiVO>>> queryStockOut();


    /**
     * stockBack, stockBackSt and stockBackMid share the first four parameters; stockBackSt adds
     * st_no and stl_no, and stockBackMid adds those plus pa_mid_back.
     */
    @POST("packcloud/pda/pa/stockbackmid.do")
    Observable<APIResult<PStockOutVO>> stockBackMid(@Query("m_item_batch_id")int m_item_batch_id, @Query("quantity_back")int quantity_back, @Query("mac_no") String mac_no, @Query("band_no")String band_no, @Query("st_no")String st_no, @Query("stl_no")String stl_no, @Query("pa_mid_back") int pa_mid_back);

    @POST("packcloud/pda/pa/stockback.do")
    Observable<APIResult<PStockOutVO>> stockBack(@Query("m_item_batch_id")int m_item_batch_id, @Query("quantity_back")int quantity_back, @Query("mac_no") String mac_no, @Query("band_no")String band_no);

    @POST("packcloud/pda/pa/stockbackst.do")
    Observable<APIResult<PStockOutVO>> stockBackSt(@Query("m_item_batch_id")int m_item_batch_id, @Query("quantity_back")int quantity_back, @Query("mac_no") String mac_no, @Query("band_no")String band_no, @Query("st_no")String st_no, @Query("stl_no")String stl_no);

}
