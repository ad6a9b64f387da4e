/*
 * Bridges a callback-style call to a suspended coroutine. A response resumes the stored
 * continuation with that response. A failure resumes it with the exception translated by
 * ExceptionMapper, using the request data.
 */
package app.http;

import dy.s_2;

import java.io.IOException;

import px.r_2;

import s10.d0_2;

import kotlinx.coroutines.CancellableContinuation;

final class ResponseCallback implements s10.f_2 {
    private final CancellableContinuation continuation;
    private final rv.d_2 requestData;

    public ResponseCallback(rv.d_2 requestData, CancellableContinuation continuation) {
        s_2.g(requestData, "requestData");
        s_2.g(continuation, "continuation");
        this.requestData = requestData;
        this.continuation = continuation;
    }

    @Override
    public void a(s10.e_2 call, d0_2 response) {
        s_2.g(call, "call");
        s_2.g(response, "response");
        // When call.g() is true, the response is dropped and the continuation is left untouched.
        if (call.g()) {
            return;
        }
        this.continuation.resumeWith(r_2.b(response));
    }

    @Override
    public void b(s10.e_2 call, IOException e) {
        s_2.g(call, "call");
        s_2.g(e, "e");
        // A continuation that is already cancelled is not resumed, so the failure is discarded.
        if (this.continuation.isCancelled()) {
            return;
        }
        kotlin.coroutines.Continuation target = this.continuation;
        r_2.a_2 companion = r_2.b;
        target.resumeWith(r_2.b(px.s_2.a(ExceptionMapper.map(this.requestData, e))));
    }
}
