package com.sollarex.manzhu.myui;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that also hears the upload progress of a FileRequestBody. A reply with an HTTP
 * error code goes to onFailure, so onSuccess only sees successful replies.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            onFailure(call, new Throwable("HTTP " + response.code() + " " + response.message()));
        }
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * Called from the thread that writes the request body, once per written chunk. progress is
     * the number of bytes written so far and total the body's length (-1 when unknown).
     */
    public void onLoading(long total, long progress) {
    }
}
