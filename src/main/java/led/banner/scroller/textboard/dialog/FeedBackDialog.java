/*
 * Collects feedback text and an email address and posts them as form parameters through Volley. A
 * confirm tap reads both fields at that moment through getParams, wraps them in a BaseRequest and
 * sends it on a fresh queue; close only dismisses. The response listener runs when the request
 * succeeds and the error listener runs otherwise.
 */
package led.banner.scroller.textboard.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import led.banner.scroller.textboard.R;

public class FeedBackDialog extends AbsBottomDialog implements View.OnClickListener {

    private static final String TAG = "FeedBackDialog";

    /**
     * Kept so the dialog can build toasts, read strings and create the Volley queue.
     */
    private Context mContext;

    private EditText mFeedbackEt;

    private EditText mEmailEt;

    public FeedBackDialog(Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.feedback_dialog_layout);
        findView();
    }

    private void findView() {
        mFeedbackEt = findViewById(R.id.feedback_et);
        mEmailEt = findViewById(R.id.email_et);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            doSendFeedBack();
        } else if (v.getId() == R.id.btn_close) {
            this.dismiss();
        }
    }

    private void doSendFeedBack() {
        // On success it shows a thank-you toast and closes. On error it only logs and stays open
        // with the typed text intact.
        // The endpoint can be pointed elsewhere with the system property feedback.url.
        String url = System.getProperty("feedback.url", "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec");
        BaseRequest request = new BaseRequest(Request.Method.POST, url, response -> {
            Log.d(TAG, "onResponse: ");
            Toast.makeText(mContext,
                    mContext.getString(R.string.thank_you_for_your_feedback),
                    Toast.LENGTH_SHORT).show();
            dismiss();
        }, error -> {
            Log.d(TAG, "onErrorResponse: ");
        }, getParams());

        // A 5000 ms timeout with 0 retries, so a slow server produces a single error after about
        // five seconds rather than posting the same feedback again.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue is created for every send, and stopped once the request ends.
        RequestQueue queue = Volley.newRequestQueue(mContext);
        // Stopping the queue after its only request finishes ends its dispatcher threads, since
        // every send builds a queue of its own.
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(request);
    }

    /**
     * Values are captured when the request is built. Empty fields are sent as empty strings rather
     * than left out, and time is the moment of sending in epoch milliseconds.
     */
    private HashMap<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "addItem");
        map.put("time", String.valueOf(System.currentTimeMillis()));
        map.put("feedback", mFeedbackEt.getText().toString());
        map.put("email", mEmailEt.getText().toString());
        return map;
    }

    /**
     * StringRequest that supplies a fixed parameter map, which Volley encodes as the POST form
     * body.
     */
    public class BaseRequest extends StringRequest {

        HashMap<String, String> mParams;

        public BaseRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, HashMap<String, String> params) {
            super(method, url, listener, errorListener);
            this.mParams = params;
        }

        /**
         * This constructor leaves mParams null, so getParams returns null and no form body is
         * sent.
         */
        public BaseRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(url, listener, errorListener);
        }

        @Override
        protected Map<String, String> getParams() throws AuthFailureError {
            return mParams;
        }
    }
}
