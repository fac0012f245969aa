package model;

/**
 * A row of the listening quiz tables, basic and advanced: the sound file asked about, its answer and four options.
 * The basic listening screen reads the sound and the options as audioFile and optionA..optionD.
 */
public class ListeningItem {
    public String keyques;
    public String answer;
    public String opta;
    public String optb;
    public String optc;
    public String optd;
    public String audioFile;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;

    /** Gives the row read from the table the names its screen reads */
    public void nameColumns() {
        audioFile = keyques;
        optionA = opta;
        optionB = optb;
        optionC = optc;
        optionD = optd;
    }
}
