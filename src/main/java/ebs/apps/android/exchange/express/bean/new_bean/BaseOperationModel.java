/*
 * Builds the request envelope in one static call: getRequestInfo takes the caller's parameters,
 * names and record, adds the current session values and returns the model, and toString turns it
 * into the JSON body.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/**
 * The operation envelope the service reads: which form (server class), which method, Add or
 * CallMethod, the positional parameters (each already encrypted by the caller) and the record
 * object of an Add, and the session that sends it (SessionID and AccessToken from SettingUtil, as the
 * app's other calls send them). toString gives its JSON.
 */
public class BaseOperationModel {
    @SerializedName("FormName")
    private String formName;
    @SerializedName("MethodName")
    private String methodName;
    @SerializedName("OperationID")
    private OperationType.OperationID operationID;
    /**
     * Gson writes each element and the Object field by its runtime type, so any bean placed here
     * appears with its own SerializedName keys.
     */
    @SerializedName("Parameters")
    private List<Object> parameters;
    @SerializedName("Object")
    private Object object;
    @SerializedName("SessionID")
    private String sessionID;
    @SerializedName("AccessToken")
    private String accessToken;

    /**
     * Session values are read once here, so an envelope built before SettingUtil's values change
     * keeps the old ones; a null object or parameters list is left out of the JSON.
     */
    public static BaseOperationModel getRequestInfo(List<Object> parameters, String methodName, String formName,
                                                    OperationType.OperationID operationID, Object object) {
        BaseOperationModel model = new BaseOperationModel();
        model.parameters = parameters;
        model.methodName = methodName;
        model.formName = formName;
        model.operationID = operationID;
        model.object = object;
        model.sessionID = SettingUtil.getInstance().getId();
        model.accessToken = SettingUtil.getInstance().getAccessToken();
        return model;
    }

    /**
     * Makes a fresh Gson on each call; the enum is written by its constant name, such as
     * CallMethod.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
