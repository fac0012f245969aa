package app.views;

public interface ViewBinder {
    void bind(ViewFinder finder);
}
