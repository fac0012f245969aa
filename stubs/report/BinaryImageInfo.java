/* Stand-in: the Crashlytics report value SharedStateHolder's SDK branches build. */
package report;

public final class BinaryImageInfo {
    public BinaryImageInfo(Long baseAddress, Long size, String name, String uuid) {
    }
}
