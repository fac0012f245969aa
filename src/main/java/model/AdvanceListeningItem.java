package model;

/**
 * A row of the advanced (tashkeel) listening table; its screen reads the options as firstOption..fourthOption
 */
public class AdvanceListeningItem extends ListeningItem {
    public String firstOption;
    public String secondOption;
    public String thirdOption;
    public String fourthOption;

    @Override
    public void nameColumns() {
        super.nameColumns();
        firstOption = opta;
        secondOption = optb;
        thirdOption = optc;
        fourthOption = optd;
    }
}
