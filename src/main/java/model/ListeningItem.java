package model;

/**
 * A row of the listening quiz tables, basic and advanced: the sound file asked about, its answer and four options
 */
public class ListeningItem {
    public String keyques;
    public String answer;
    public String opta;
    public String optb;
    public String optc;
    public String optd;
}
