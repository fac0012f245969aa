/* Stand-in: greenrobot EventBus under its obfuscated name; hands on to EventBus.getDefault(). */
package aa;

import org.greenrobot.eventbus.EventBus;

public final class e_2 {
    private static final e_2 DEFAULT = new e_2();

    public static e_2 b() {
        return DEFAULT;
    }

    public final void f(Object event) {
        EventBus.getDefault().post(event);
    }

    public final boolean e(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public final void j(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public final void l(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
