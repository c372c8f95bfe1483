package app.settings;

/**
 * Gives the text shown for an id, such as an operator's name for its id.
 */
public interface TextProvider {
    /**
     * Nothing here fixes what an unknown id yields; each implementation decides.
     */
    String getText(int id);
}
