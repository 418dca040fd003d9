// Stand-in for Play services' pending API call: a failed result is kept as the call's result, a reported failure goes to the caller's callback.
package apiimpl;

import apiresult.ApiResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import kotlin.jvm.functions.Function1;

public abstract class ApiCall {
    public final Object api;
    public final Object client;
    public ApiResult result;
    /** The caller's failure callback: gets the Status. */
    public Function1 callback;

    protected ApiCall(Object api, GoogleApiClient client) {
        this.api = api;
        this.client = client;
    }

    protected ApiCall(Object api, ApiConnection connection) {
        this.api = api;
        this.client = connection;
    }

    public void setFailedResult(Status status) {
        result = toResult(status);
    }

    public void deliverFailure(Status status) {
        if (callback != null) {
            callback.invoke(status);
        }
    }

    public abstract ApiResult toResult(Status status);
}
