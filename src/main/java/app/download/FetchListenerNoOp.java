/*
 * A shared m<c.j.a.c_2> that ignores each error; its private constructor makes INSTANCE the only
 * instance.
 */
package app.download;

import androidx.annotation.NonNull;

import c.j.b.m;

public final class FetchListenerNoOp implements m<c.j.a.c_2> {
    public static final FetchListenerNoOp INSTANCE = new FetchListenerNoOp();

    private FetchListenerNoOp() {}

    @Override
    public void a(@NonNull c.j.a.c_2 error) {
        //no op
    }
}
