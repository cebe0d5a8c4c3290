/*
 * A shared m<p> that ignores each request given to it; INSTANCE is the only instance.
 */
package app.download;

import c.j.a.p;
import c.j.b.m;

public final class FetchRequestNoOp implements m<p> {
    public static final FetchRequestNoOp INSTANCE = new FetchRequestNoOp();

    private FetchRequestNoOp() {}

    @Override
    public void a(p request) {
        // No op
    }
}
