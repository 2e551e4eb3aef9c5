/*
 * Callback receiving named events with a Glide Request, and result codes with messages.
 */
package app.core;

import com.bumptech.glide.request.Request;

public interface ResultListener {

    void onEvent(String event, Request data);

    void onResult(int code, String msg);
}
