package app.views;

/**
 * Implemented by StoryLearningFragment, whose finder returns null once its view is gone.
 */
public interface ViewBinder {
    /** Called once the views exist */
    void bind(ViewFinder finder);
}
