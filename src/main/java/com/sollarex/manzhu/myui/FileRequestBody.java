package com.sollarex.manzhu.myui;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports to a RetrofitCallback how many of its bytes have been written,
 * so an upload can show its progress. Type and length are the wrapped body's.
 */
public class FileRequestBody<T> extends RequestBody {

    private final RequestBody mRequestBody;
    private final RetrofitCallback<T> mCallback;

    public FileRequestBody(RequestBody requestBody, RetrofitCallback<T> callback) {
        this.mRequestBody = requestBody;
        this.mCallback = callback;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        Sink countingSink = new ForwardingSink(sink) {
            private long mWritten = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                mWritten += byteCount;
                mCallback.onLoading(total, mWritten);
            }
        };
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        mRequestBody.writeTo(bufferedSink);
        // The buffered sink holds the last chunk until it is flushed.
        bufferedSink.flush();
    }
}
