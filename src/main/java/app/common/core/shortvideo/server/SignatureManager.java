package app.common.core.shortvideo.server;

import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.util.UserInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/** Asks the app's server for the signature that lets the member upload a video. */
public class SignatureManager {
    private static final SignatureManager INSTANCE = new SignatureManager();

    public interface SignatureListener {
        /** data holds "signature". */
        void success(JSONObject data);

        void onFailure(int code, String errorMsg);
    }

    public static SignatureManager getInstance() {
        return INSTANCE;
    }

    public void requestSignature(SignatureListener listener) {
        RemoteRepository.getInstance().getUploadSignature().subscribe(envelope -> {
            try {
                listener.success(new JSONObject(envelope.getAsJsonObject("result").toString()));
            } catch (JSONException e) {
                listener.onFailure(-1, e.getMessage());
            }
        }, error -> listener.onFailure(error instanceof HttpException ? ((HttpException) error).code() : -1, String.valueOf(error.getMessage())));
    }

    /** The key the upload is kept under: the member's account. */
    public String getSignatureKey() {
        return UserInfoUtil.getInstance().getUsername();
    }
}
