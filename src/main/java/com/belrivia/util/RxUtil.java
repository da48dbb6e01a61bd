package com.belrivia.util;

import com.belrivia.model.http.exception.ApiException;
import com.belrivia.model.http.response.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the API calls: threading, and unwrapping the BaseResponse envelope.
 */
public class RxUtil {

    /**
     * The code with which the server answers a call that succeeded.
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * Runs the request on the io threads and delivers its answer on the main thread.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Success gives the data; any other code becomes an ApiException with the server's msg and
     * code. A success without data is an error too, since nothing can be handed on.
     */
    public static <T> FlowableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            if (response.getCode() != SUCCESS_CODE) {
                return Flowable.error(new ApiException(response.getMsg(), response.getCode()));
            }
            if (response.getData() == null) {
                return Flowable.error(new ApiException("暂无数据", response.getCode()));
            }
            return Flowable.just(response.getData());
        });
    }

    /**
     * For calls whose answer carries no data worth reading: success passes the envelope on, any
     * other code becomes an ApiException with the server's msg and code.
     */
    public static <T extends BaseResponse> FlowableTransformer<T, T> handleBaseResponse() {
        return upstream -> upstream.flatMap(response -> {
            if (response.getCode() != SUCCESS_CODE) {
                return Flowable.error(new ApiException(response.getMsg(), response.getCode()));
            }
            return Flowable.just(response);
        });
    }
}
