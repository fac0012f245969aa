/* Stand-in: the Twitter kit core SharedStateHolder's SDK branches read; it has no sessions. */
package twitter;

public final class SessionCore {
    public static final SessionCore instance = new SessionCore();
    public SessionStore sessionManager;

    public static SessionCore getInstance() {
        return instance;
    }

    public GuestSessionSource getGuestSessionProvider() {
        return null;
    }
}
