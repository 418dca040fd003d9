/*
 * Base for sign-in API calls whose failure path depends on how the call was built. Built from a
 * GoogleApiClient (mode 1), it uses the inherited failure handling. Built from an ApiConnection
 * (mode 0), it sends failures to deliverFailure. toResult returns the Status itself as the result.
 */
package signin;

import apiimpl.ApiCall;
import apiimpl.ApiConnection;

import apiresult.ApiResult;

import authapi.AuthApis;

import clientapi.ClientApis;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public abstract class SignInOperation extends ApiCall {
    public final int mode;

    public SignInOperation(GoogleApiClient googleApiClient) {
        super(ClientApis.API, googleApiClient);
        this.mode = 1;
    }

    public SignInOperation(ApiConnection connection) {
        super(AuthApis.SIGN_IN, connection);
        this.mode = 0;
    }

    @Override
    public void setFailedResult(Status status) {
        switch (this.mode) {
            case 0:
                deliverFailure(status);
                return;
            default:
                super.setFailedResult(status);
                return;
        }
    }

    @Override
    public ApiResult toResult(Status status) {
        return status;
    }
}
