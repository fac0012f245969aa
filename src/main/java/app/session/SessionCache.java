package app.session;

import java.util.ArrayList;

import k6.t_2;

public final class SessionCache {
    public volatile p6.a_2 store;
    public final ArrayList listeners;
    public volatile o6.a_2 lruCache;

    public SessionCache(f7.b_2 ref) {
        this.store = new p6.b_2();
        this.listeners = new ArrayList();
        this.lruCache = new v2.a_2(20, 0);
        t_2 entry = (t_2) ref;
        QuizTableHelper helper = new QuizTableHelper(this);
        entry.a(helper);
    }
}
