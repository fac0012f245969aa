package app.views;

public interface ViewBinder {
    /** Called once the views exist; the screens implement it under one of the names below */
    default void bind(ViewFinder finder) {
        onViewCreated(finder);
        setupMenu(finder);
        bindViews(finder);
        bindView(finder);
        onViewChanged(finder);
    }

    default void onViewCreated(ViewFinder finder) {
    }

    default void setupMenu(ViewFinder finder) {
    }

    default void bindViews(ViewFinder finder) {
    }

    default void bindView(ViewFinder finder) {
    }

    default void onViewChanged(ViewFinder finder) {
    }
}
