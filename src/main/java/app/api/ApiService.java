/*
 * Declares the service endpoints as a Retrofit interface. Each method builds a Call for a path
 * relative to the base URL, and nothing is sent until the caller executes or enqueues it. Apart
 * from getBranches, every endpoint is a POST whose @Body object is written by the converter
 * registered with Retrofit. Typed replies such as ResponseLogin or DataList are parsed by that
 * converter. String replies come back as raw JSON text for the caller to parse.
 */
package app.api;

import com.google.gson.JsonObject;

import app.request.RequestParams;

import ebs.apps.android.exchange.express.bean.LogoutObject;
import ebs.apps.android.exchange.express.bean.NewPasswordObject;
import ebs.apps.android.exchange.express.bean.checkphonenumber.RequestCheckSMSCode;
import ebs.apps.android.exchange.express.bean.checkphonenumber.RequestSendPhoneNumber;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckSMSCode;
import ebs.apps.android.exchange.express.bean.login.RequestLogin;
import ebs.apps.android.exchange.express.bean.login.ResponseLogin;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSecurityCode;

import json.JsonBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The ExchangerService calls. A String body is a JSON text built by the caller (often an
 * operation envelope of BaseOperationModel); a String reply is the service's JSON text.
 */
public interface ApiService {

    /**
     * A failed login still comes back as a Call result, so callers have to look at the HTTP status
     * and the ResponseLogin content.
     */
    @POST("Login")
    Call<ResponseLogin> login(@Body RequestLogin request);

    /**
     * The Boolean answer is the whole reply body, converted straight from the service's JSON.
     */
    @POST("CheckUser")
    Call<Boolean> checkUser(@Body JsonBody body);

    /**
     * Takes a Gson JsonObject rather than a bean, so the caller chooses the field names.
     */
    @POST("CheckSecurityCode")
    Call<ResponseSecurityCode> checkSecurityCode(@Body JsonObject body);

    @POST("SetNewPassword")
    Call<Boolean> setNewPassword(@Body NewPasswordObject body);

    @POST("SendPhoneNumber")
    Call<ResponseCheckPhoneNumber> sendPhoneNumber(@Body RequestSendPhoneNumber request);

    @POST("CheckSmsCode")
    Call<ResponseCheckSMSCode> checkSmsCode(@Body RequestCheckSMSCode request);

    @POST("Register")
    Call<String> register(@Body String json);

    /**
     * The only GET, with no body, so it can be called before any login data is available.
     */
    @GET("GetBranches")
    Call<DataList> getBranches();

    /**
     * RequestParams goes through the converter, unlike the String endpoints around it that take
     * JSON text the caller has already built.
     */
    @POST("GetSyncData")
    Call<DataList> getSyncData(@Body RequestParams params);

    /**
     * This and the other String-bodied POSTs below give the caller the reply unparsed.
     */
    @POST("SendRequest")
    Call<String> sendRequest(@Body String request);

    @POST("SendTransfer")
    Call<String> sendTransfer(@Body String request);

    @POST("QueryTransfer")
    Call<String> queryTransfer(@Body String request);

    @POST("AddTransfer")
    Call<String> addTransfer(@Body String json);

    @POST("SendTransferDelivering")
    Call<String> sendTransferDelivering(@Body String request);

    @POST("SendTopUp")
    Call<String> sendTopUp(@Body String request);

    @POST("Query")
    Call<String> query(@Body String request);

    @POST("CallMethod")
    Call<String> callMethod(@Body String request);

    @POST("GetSpentReport")
    Call<String> getSpentReport(@Body String json);

    @POST("GetSendTransferReport")
    Call<String> getSendTransferReport(@Body String json);

    @POST("GetTransfer2AccountReport")
    Call<String> getTransfer2AccountReport(@Body String json);

    @POST("GetTransactionMoneyReport")
    Call<String> getTransactionMoneyReport(@Body String json);

    @POST("GetTopUpSubscribeReport")
    Call<String> getTopUpSubscribeReport(@Body String json);

    @POST("GetTransferRequests")
    Call<String> getTransferRequests(@Body String request);

    /**
     * Uses the same RequestParams body as getSyncData but returns raw text instead of a DataList.
     */
    @POST("GetNotifications")
    Call<String> getNotifications(@Body RequestParams params);

    @POST("Favorites")
    Call<String> favorites(@Body RequestParams params);

    /**
     * The LogoutObject is converted like the other beans, and the reply is left as text.
     */
    @POST("Logout")
    Call<String> logout(@Body LogoutObject request);
}
