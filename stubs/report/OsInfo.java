/* Stand-in: the Crashlytics report value SharedStateHolder's SDK branches build. */
package report;

public final class OsInfo {
    public OsInfo(Integer platform, String version, String buildVersion, Boolean jailbroken) {
    }
}
