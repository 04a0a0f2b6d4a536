/*
 * Holds all text the game shows as public static fields, and refills the whole set in one of six
 * languages whenever setLanguage gets a code from 1 to 6. Other code reads the fields directly, so
 * setLanguage must run before any field without an initializer is shown. Every branch assigns
 * every field and writes the two arrays' slots in place, so the arrays keep their identity across
 * calls. Three fields are packed strings rather than plain text: menu records split by '#' and
 * ';', tutorial pages split by '@' and ';', and a mission table split by '#'. A translation must
 * keep their shape exactly.
 */
package unnamed;

/**
 * Has only static members, so one set of texts in one language is shared by every part of the
 * program that reads these fields. An instance of the class would give access to nothing extra.
 */
public final class GameStrings {
    // General menu prompts
    public static String continueButton = "kontynuuj";
    /**
     * The seven button labels are the only String fields given a value when the class loads, and
     * those values equal what setLanguage(6) assigns. Until setLanguage runs, the buttons read
     * Polish while every other String field, and every slot of the two arrays, is null.
     */
    public static String backButton = "cofnij";
    public static String menuButton = "menu";
    public static String selectButton = "wybierz";
    public static String yesButton = "tak";
    public static String noButton = "nie";
    public static String changeButton = "zmień";

    // General game messages
    public static String outOfFuelMsg;
    /**
     * Like every field here declared without an initializer, this stays null until setLanguage
     * gets a code from 1 to 6. Java string concatenation turns a null into the four letters
     * "null", so text built from it before that call shows that word instead of failing.
     */
    public static String timeUpMsg;
    public static String endOfMapMsg;
    public static String checkpointMsg;
    /**
     * Created once with four slots and never replaced. setLanguage overwrites slots 0 to 3 in
     * place, so code holding this array reference sees the new language at once, while code that
     * copied a String out of it keeps the old text. The four slots match the four choices listed
     * in menu record 11; in English both read easy, normal, hard, expert.
     */
    public static String[] difficultyNames = new String[4];
    /**
     * Worded in every branch as a yes-or-no question about opening the tutorial, so the yes and no
     * labels read naturally beside it.
     */
    public static String firstMissionPrompt;
    public static String missionWord;
    /**
     * Starts with a space in every branch (" punkty", " points", " punteggio"), so joining 350 and
     * this field gives "350 points" without the caller adding a gap.
     */
    public static String pointsSuffix;
    public static String difficultyLabel;
    public static String targetsLabel;
    public static String completeTaskText;
    /**
     * Nineteen slots, filled 0 to 18 by every branch. The count matches the "19#" header of
     * missionList, whose body is nineteen groups of four '#'-ended fields: a quoted name, a number
     * from 0 to 4, then two more numbers. Slot i lines up with group i; for example, slot 3 warns
     * of mines and group 3 is named for a mine field. A new mission therefore needs this array,
     * that header and one group added in all six branches together.
     */
    public static String[] missionBriefings = new String[19];

    // Debrief screen
    public static String completedText;
    public static String uncompletedText;
    /**
     * Ends with a colon and no trailing space in every branch. It reads as a heading above the
     * three per-type labels that follow, each of which ends in " - " so that a count can be joined
     * straight after it.
     */
    public static String unitsDestroyedHeader;
    public static String helicoptersLabel;
    public static String patrolBoatsLabel;
    public static String tanksLabel;
    public static String missionTimeLabel;
    public static String scoreLabel;
    public static String destroyedUnitsLabel;
    public static String timeBonusLabel;
    /**
     * Ends in "-" in every branch, so joining 120 after it gives "damages: -120" in English. The
     * sign comes from the label, not from the number.
     */
    public static String damagesLabel;
    /**
     * Ends in "x" in every branch, so joining 2 after it gives "difficulty: x2" in English.
     */
    public static String difficultyLevelLabel;
    public static String missionResultLabel;
    public static String campaignScoreLabel;

    // Lives screen
    public static String livesCountLabel;
    /**
     * Two separate texts for the end of the game and for the last remaining life. They are
     * independent of the prefix and suffix pair below, so changing one does not change the other.
     */
    public static String gameOverText;
    public static String lastLifeText;
    /**
     * The prefix and suffix are meant to enclose a count. In English, joining "you have ", 3 and "
     * lives left" gives "you have 3 lives left". Languages whose suffix is empty simply end at the
     * number.
     */
    public static String livesLeftPrefix;
    public static String livesLeftSuffix;

    // Campaign summary / end
    public static String campaignCongratsText;
    /**
     * Each of the three result texts opens a bracket that closeParen closes. In English, joining
     * bestResultText, "hard" and closeParen gives "this is the best result! (level: hard)".
     */
    public static String bestResultText;
    public static String secondResultText;
    public static String thirdResultText;
    /**
     * Holds ")" in every branch. It is set once per branch like every other field, so it can still
     * be changed per language.
     */
    public static String closeParen;

    // Save/load messages
    public static String noSavedGamesText;
    /**
     * slotLabel ends with a space and autosaveSuffix starts with one. In English, joining
     * slotLabel, 1 and autosaveSuffix gives "slot 1 (autosave)".
     */
    public static String slotLabel;
    public static String autosaveSuffix;

    // Pause screen
    public static String pausedText;
    /**
     * The '#' at the start is a key name, the same key the tutorial and controls texts give for
     * pause. It is ordinary text here, not a separator.
     */
    public static String continueHint;

    // More games and about screens
    public static String moreGamesText;
    /**
     * A block of lines with blank lines between them, made with "\n\n". It is identical in all six
     * branches, so an edit has to be repeated in each branch.
     */
    public static String aboutText;
    /**
     * Packed menu tree. After a leading number and '#', records follow, split by '#'; each opens
     * with a numeric id, and its fields are split by ';'. Records whose second field is 0 hold a
     * title, another number, a count, and then that many ids, such as
     * "4;0;settings;0;4;38;39;55;24", where each listed id is a record of its own. Records with 1
     * hold one label. Records with 2 hold a label, and in records 11, 25, 38 and 39 a count of
     * choices followed by the choices.
     */
    public static String menuDefinitions;

    // Tutorial screen text
    public static String tutorialText;

    /**
     * Plain text with "\n" line breaks and "\n\n" for blank lines, unlike the packed tutorialText
     * declared before it.
     */
    public static String controlsText;

    // Campaign help screen text
    public static String campaignHelp;

    // Campaign summary for mission selection
    public static String missionList;

    // Language codes: 1 English, 2 French, 3 Italian, 4 German, 5 Spanish, 6 Polish
    public static void setLanguage(
            byte language)
    {
        // Only codes 1 to 6 have a branch. Any other byte, including 0 or a negative value,
        // matches none and leaves every field as it was. Before the first successful call, that
        // means null everywhere except the button labels. The branches do not depend on one
        // another, so the order of this else-if chain does not affect the result.
        if(language == 6)
        {
            // Repeats the values the field initializers give. This is needed because after
            // switching to another language and back to 6, only these lines restore the Polish
            // buttons.
            continueButton = "kontynuuj";
            backButton = "cofnij";
            menuButton = "menu";
            selectButton = "wybierz";
            yesButton = "tak";
            noButton = "nie";
            changeButton = "zmień";

            // Polish letters such as "ż" and "ń" are typed directly in these literals. The source
            // must be compiled with the encoding it was saved in, or these characters change.
            outOfFuelMsg = "brak paliwa";
            timeUpMsg = "koniec czasu";
            endOfMapMsg = "koniec mapy";
            // Ends with a space, so joining "b-13" after it gives "punkt kontrolny b-13" with the
            // words kept apart.
            checkpointMsg = "punkt kontrolny ";
            // Writes into the existing four-slot array rather than replacing it. A fifth name
            // would first need a larger array at the declaration, since writing index 4 into this
            // one throws ArrayIndexOutOfBoundsException.
            difficultyNames[0] = "łatwy";
            difficultyNames[1] = "średni";
            difficultyNames[2] = "trudny";
            difficultyNames[3] = "ekspert";
            // Written as a question so it can sit above the yes and no labels. Its wording is the
            // only per-language part; the choice itself is not encoded in the string.
            firstMissionPrompt = "to jest twoja pierwsza misja. uruchomić tutorial?";
            missionWord = "misja";
            pointsSuffix = " punkty";
            difficultyLabel = "poziom trudności";
            targetsLabel = "cele";
            completeTaskText = "wykonaj zadanie";
            // Each briefing is built with + across several literals. All parts are constants, so
            // Java folds them into one string at compile time, and splitting a long sentence this
            // way costs nothing at run time. Where the source breaks a sentence, the space must
            // sit inside one of the literals, as in "lądu, " here, or two words run together.
            missionBriefings[0] = "witaj młody pilocie! tuż po starcie z lotniskowca kieruj się wgłąb lądu, "
                    + "do sektora b-13, oznaczonego na mapie. tam dostaniesz kolejne rozkazy. uważaj na wrogie helikoptery.";
            missionBriefings[1] = "terroryści atakują nasze szlaki handlowe. satelity pokazują, że zastawili pułapkę "
                    + "przy jeziorze laak. musisz zniszczyć wszystkie statki przeciwnika w okolicach jeziora.";
            missionBriefings[2] = "zaznaczyliśmy na twojej mapie lokalizację statku transportującego broń dla "
                    + "terrorystów z bliskiego wschodu. aby to uniemożliwić, musisz zniszczyć ten statek.";
            missionBriefings[3] = "potrzebujemy ciebie w innym rejonie. przyleć do sektora b-12 najszybciej, jak możesz. "
                    + "uważaj na miny, twój radar ich nie wykrywa.";
            missionBriefings[4] = "nasze samoloty są ciągle atakowane przez naziemne jednostki terrorystów. "
                    + "przeprowadź rekonesans sektora b-12. musisz zlokalizować i zniszczyć czołgi wroga.";
            // A one-literal briefing needs no joining. Its slot number alone ties it to group 5 of
            // missionList, so moving it to another index pairs it with a different mission name.
            missionBriefings[5] = "niedaleko naszej bazy zauważono wzmożoną aktywność wroga. zniszcz wszystkie jego jednostki.";
            missionBriefings[6] = "wg najnowszych zdjęć satelitarnych terroryści zastawili pułapkę przy wyspie islea "
                    + "i czekają na nasz kontenerowiec. musisz zniszczyć wszystkie jednostki przeciwnika w okolicach "
                    + "jeziora zanim dopłynie tam nasz statek. nie masz duzo czasu!";
            missionBriefings[7] = "potrzebujemy ciebie w innym rejonie. wybierz najszybszą drogę i przyleć do sektora c-12.";
            missionBriefings[8] = "musisz zniszczyć wszystkie helikoptery wzdłuż rzeki reev.";
            missionBriefings[9] = "mamy niepotwierdzone informacje o lokalizacji bazy terrorystów. "
                    + "poleć we wskazane miejsce i potwierdź jej obecność.";
            missionBriefings[10] = "dzięki tobie jesteśmy pewni lokalizacji bazy wroga. wystrzeliliśmy tam 3 rakiety typu nooker. "
                    + "masz 90 sekund na ewakuację z niebezpiecznej strefy.";
            missionBriefings[11] = "otrzymaliśmy meldunek s.o.s. udaj się tam i sprawdź kto potrzebuje pomocy.";
            missionBriefings[12] = "wezwanie s.o.s. było pułapką. dobrze, że sobie z tym poradziłeś. sygnał był w rzeczywistości "
                    + "wysłany z małej wyspy niedaleko twojego położenia. leć na zachód jak najszybciej.";
            missionBriefings[13] = "na zachód od twojej pozycji znajduje się wyspa ze stacją nadawczą terrorystów. "
                    + "podejrzewamy, że trzymają tam serwery z bazą danych ich najważniejszych lokacji. zdobądź te informacje.";
            missionBriefings[14] = "gratulacje! zdobyłeś bazę danych. teraz znamy położenie ich trzech najważniejszych baz. "
                    + "doleć jak najszybciej do sektora d-11.";
            missionBriefings[15] = "lokacja fabryki pojazdów terrorystów jest zaznaczona na twojej mapie. jak zestrzelisz "
                    + "wszystkie broniące jej jednostki, to nasze bombowce będą ją mogły zbombardować.";
            missionBriefings[16] = "zniszcz wszystkie statki broniące głównego portu terrorystów, aby oczyścić drogę "
                    + "naszym pancernikom zmierzającym do portu.";
            missionBriefings[17] = "udaj się do sektora d-10, gdzie znajduje się centrum dowodzenia wroga.";
            missionBriefings[18] = "zniszcz główne centrum dowodzenia terrorystów. znajduje się w zatoce wyspy aylend "
                    + "na okręcie dowodzenia. bez niego nie będą w stanie koordynować swoich ataków i bez problemu "
                    + "zniszczymy ich wszystkich. to najważniejsza misja w historii walki z terroryzmem. powodzenia!";

            completedText = "wykonano";
            uncompletedText = "niewykonano";
            // The header and the per-type labels below differ in trailing text. The header ends
            // with ":", each per-type label ends with " - ", and destroyedUnitsLabel ends with ":
            // ".
            unitsDestroyedHeader = "zniszczone jednostki:";
            helicoptersLabel = "helikoptery - ";
            patrolBoatsLabel = "łodzie patrolowe - ";
            tanksLabel = "czołgi - ";
            // Ends with ": " like scoreLabel and missionResultLabel, so a value joined straight
            // after it is separated by one space.
            missionTimeLabel = "czas misji: ";
            scoreLabel = "punkty: ";
            destroyedUnitsLabel = "zniszczone jednostki: ";
            timeBonusLabel = "bonus za czas";
            // In Polish, joining 120 after it gives "uszkodzenia: -120".
            damagesLabel = "uszkodzenia: -";
            difficultyLevelLabel = "pozion trudn.: x";
            missionResultLabel = "wynik misji: ";
            campaignScoreLabel = "wynik kampanii: ";

            // livesCountLabel ends with ": " and stands apart from the prefix-suffix pair below.
            // Joining 3 after it gives "ilość żyć: 3".
            livesCountLabel = "ilość żyć: ";
            gameOverText = "koniec gry";
            lastLifeText = "ostatnie życie";
            // The Polish suffix is empty, so joining "życia: ", 2 and "" gives "życia: 2". The
            // sentence form of other languages collapses here to a label and a number.
            livesLeftPrefix = "życia: ";
            livesLeftSuffix = "";

            // Ends with a space after the last word, so a score joined straight after it, such as
            // 5400, closes the sentence as "...z wynikiem 5400".
            campaignCongratsText = "gratulacje! wykonałeś wszystkie misje! dzięki tobie wygramy walkę z terroryzmem. po powrocie do bazy zostanie ci przyznany medal river storm. ukończyłeś kampanię z wynikiem ";
            // The three result texts differ only in the ordinal word, and each ends with "(poziom:
            // ", which closeParen closes after a level name.
            bestResultText = "to jest najlepszy wynik! (poziom: ";
            secondResultText = "to jest drugi wynik! (poziom: ";
            thirdResultText = "to jest trzeci wynik! (poziom: ";
            closeParen = ")";

            // Shown as a whole message on its own, unlike slotLabel, which always needs a slot
            // number after it.
            noSavedGamesText = "brak zapisanych gier";
            slotLabel = "pozycja ";
            // Starts with a space and wraps its word in brackets. Joining slotLabel, 0 and this
            // gives "pozycja 0 (autozapis)".
            autosaveSuffix = " (autozapis)";

            pausedText = "pauza";
            // The same key hint appears in every branch with only the verb translated. The '#'
            // comes first so the key reads before the action.
            continueHint = "# - kontunuuj";

            moreGamesText = "więcej gier";
            // Five short blocks separated by blank lines. One break sits inside a single literal
            // rather than at a + boundary, so lines and literals do not correspond one to one.
            aboutText =
                    "3d river storm 2\n\n" +
                    "v.1.0.1\n\n" +
                    "(c)2009 examplesoft\n\n" +
                    "published by\nexamplesoft\n\n" +
                    "www.examplesoft.example";
            // Record 0 lists ids 1 to 7 after its count of 7, and every id listed anywhere in the
            // string has a record of its own. Some ids are listed by more than one record: 11 by 1
            // and 2, 38 and 39 by 4 and 44, and 14 by 12 and 42. A change to one of those records
            // therefore shows up in several menus. Records 21 and 26 list their own ids.
            menuDefinitions =
                    "74#" +
                    "0;" + "0; ;" +                             // " " - main menu
                    "0;7;1;2;3;4;5;6;7;" +
                     "#4;" +   "0;" + "ustawienia;" + "0;" +       // "ustawienia" - menu settings (from main menu)
                           "4;" + "38;" + "39;" + "55;" + "24" +
                     "#40;" + "0; ;" +                        // " " - in-game menu
                            "2;" + "5;" + "41;" + "42;" + "43;" + "44;" + "45" +
                     "#44;" +   "0;" + "ustawienia;" + "2;" + // "ustawienia" - menu settings (from in game menu)
                           "2;" + "38;" + "39" +
                     "#1;"  +   "0;" + "kampania;" + "0;" +       // "kampania" - menu campaign
                           "4;" + "13;" + "10;" + "11;" + "12" +
                     "#2;"  +   "0;" + "pojedyńcza misja;" + "0;" +           // "pojedyńcza misja" - menu single mission
                           "3;" + "20;" + "21;" + "11" +
                     "#3;"  +   "0;" + "wyniki;" + "1;" +         // "wyniki" - menu score
                           "3;" + "25;" + "26;" + "27" +
                     "#5;"  +   "0;" + "instrukcje;" + "0;" +       // "instrukcje" - menu instructions
                           "3;" + "31;" + "32;" + "33" +
                    "#6;"   +  "0;" + "o grze;" + "1;" +            // "o grze" - menu about
                           "1;" + "30" +
                    "#7;"  +  "1;" + "koniec;" +                             // "koniec" - menu exit
                    "#13;" +  "1;" + "kontynuuj;" +                          // "kontynuuj" - continue
                    "#10;" +  "1;" + "nowa kampania;" +                      // "nowa kampania" - new campaign
                    "#11;" +  "2;" + "poziom trudności:;" + "1;" +          // "poziom trudności:" - difficulty:
                           ";" + "4;" + "niski;" + "średni;" + "wysoki;" + "ekspert" +                          // "niski" - low, "średni"- medium, "wysoki" - high, "ekspert" - expert
                    "#12;" +  "0;" + "wczytaj kampanię;" + "0;" +            // "wczytaj kampanię" - load campaign
                           "1;" + "14" +
                     "#14;" + "11;" + ";" + //dummy menu (choose save to load)
                     "#15;" + "11;" + ";" + //dummy menu (choose save to save)
                    "#62;"  +  "0;" + "wyjść z gry;" + "0;" + "3;" + "63;" + "64;" + "65" +          // "wyjść z gry" - quit game
                           "#63;" +  "1;" +      "wyjść z gry?;" +                   // "wyjść z gry" - quit game
                           "#64;" +  "1;" + "nie" + // "nie" - no
                           ";#65;" +  "1;" + "tak" +";" + // "tak" - yes
                    "#20;" +  "1;" + "rozpocznij misję;" +                      // "rozpocznij misję" - begin mission
                    "#21;" +  "2;" + "misja:;" + "1;" + "21" + // "misja:" - mission (dummy menu)
                     "#30;" + "3;" + ";" + "1" +           // dummy menu (simple text)
                    "#31;" + "0;" + "misje;" + "1;" + "1;" + "35"   +          // "misje" - missions
                    "#32;" + "0;" + "obsługa;" + "1;" + "1;" + "36" +        // "obsługa" - controls
                    "#33;" + "1;" + "tutorial;" +                            // "tutorial"
                     "#35;" + "3;" + ";" + "1" + // dummy menu (missions...)
                     "#36;" + "3;" + ";" + "1" + // dummy menu (controls...)
                    "#25;" + "2;" + "najlepsze wyniki:;" + "1;" + ";" + "2;" + "misje;" + "kampania" + // "najlepsze wyniki" - best scores, "misje" - missions, "kampania" - campaign
                    "#26;" + "2;" + ";" + "1;" + "26" + // dummy menu (scores)
                     "#27;" + "1;" + " ;" + // empty text
                    "#24;" + "0;" + "wyczyść wyniki;" + "0;" + "3;" + "17;" + "18;" + "19" + // "wyczyść wyniki" - clear high scores
                           "#17;" + "1;" + "na pewno wyczyścić wyniki?" +  // "na pewno wyczyścić wyniki?" - do you really want to clear high scores?
                           ";#18;" + "1;" + "nie" + //"nie" - no
                           ";#19;" + "1;" + "tak" + ";" + //"tak" - yes
                    "#38;" + "2;" + "dźwięk:;" + "1;" + ";" + "2;" + "wył.;" + "wł." + // "dźwięk:" - sound, "wył." - off, "wł." - on
                    "#39;" + "2;" + "głośność:;" + "1;" + ";" + "6;" + "0;" + "1;" + "2;" + "3;" + "4;" + "5" +// "głośność:" - volume
                    "#41;" + "1;" + "kontunuuj;" +  // "kontynuuj" - continue
                    "#42;" + "0;" + "wczytaj kampanię;" +  // "wczytaj kampanię" - load campaign
                           "2;" + "1;" + "14" +
                    "#43;" + "1;" + "restart misji;" +    // restart misji
                    "#45;" + "1;" + "wyjdź do menu;" +    // wyjdź do menu
                    "#46;" + "0;" + "wlączyć dźwięk;" + "0;" +
                           "3;" +
                           "47;" +"48;" + "49;" +
                           "#47;" + "1;" +      "wlączyć dźwięk?;" +  // "włączyć dźwięk?" - enable sound
                           "#48;" +  "1;" + "nie" + ";" + // "nie" - no
                           "#49;" +  "1;" + "tak" + ";" + // "tak" - yes
                           "#50;" +  "0; ;" +
                           "2;" +  "4;" +
                           "51;" +"52;" + "53;" + "54" +
                     "#51;" + "1;" +  "następna misja;" +   // "następna misja" - next mission
                     "#52;" + "0;" + "zapisz kampanię;" +   // "zapisz kampanię" - save campaign
                            "2;" + "1;" + "15" +
                            "#53;" + "1;" + "restart misji;" +  // "restart misji" - restart mission
                            "#54;" + "1;" + "wyjdź do menu;" + // "wyjdź do menu" - exit to menu
                     "#55;" + "0;" + "język;" + "0;" +
                           "6;" + "56;" + "57;" + "58;"
                            + "59;" + "60;" + "61"  +
                     "#56;" + "1;" + "english" +
                     "#57;" + "1;" + "français" +
                     "#58;" + "1;" + "italiano" +
                     "#59;" + "1;" + "deutsch" +
                     "#60;" + "1;" + "espa*ol" +
                     "#61;" + "1;" + "polski" +
                     "#66;" + "0;" + "wyjdź do menu;" +"0;" + // "wyjdź do menu" - exit to menu
                            "3;" + "67;" + "68;" + "69" +
                     "#67;" + "1;" +        "wyjść do menu?;" +    // "wyjdź do menu?" - exit to menu?
                            "#68;" +  "1;" + "nie" + ";" + // "nie" - no
                            "#69;" +  "1;" + "tak" + ";" + // "tak" - yes
                    "#70;" + "0;" + "nadpisz dane;" + "0;" + "3;" + "71;" + "72;" + "73" + // "nadpisz dane" - overrite
                           "#71;" + "1;" +     "poprzednia gra zostanie utracona. czy chcesz kontynuować?;" +  // "poprzednia gra zostanie utracona. czy chcesz kontynuować?" -
                           // "the previous game will be lost. do you want to continue?"
                           "#72;" + "1;" + "nie" + ";" + // no
                           "#73;" +"1;" + "tak" + ";" + // yes
                     "#";

            // Tutorial screen text
            tutorialText =
            "24@witaj w tutorialu. nauczysz się tu pilotować swój helikopter;0;1@" +
            "wciśnij strzałkę w prawo, aby przejść do następnej strony, a w lewo aby powrócić do poprzedniej. aby wyjść z tutoriala wciśnij prawy soft.;0;1@" +
            "u góry ekranu jest pokazana pozostała liczba rakiet, czas do końca misji oraz odległość do następnego punktu kontrolnego.;0;1@" +
            "na dole ekranu, na kokpicie, widnieje ilość paliwa, status pancerza oraz mapa z radarem pokazującym pozycję najbliższych przeciwników..;0;0@" +
            "kontroluj ilość paliwa i rakiet, nie ma ich wiele.;1;0@" +
            "przed helikopterem widać beczkę z paliwem.;0;0@" +
            "zbieraj beczki aby uzupełniać zapasy paliwa.;0;0@" +
            "status pancerza pokazuje gdzie i jak bardzo pojazd został uszkodzony.;2;0@" +
            "każda część helikoptera może być: nienaruszona (zieolna), trafiona (żółta), uszkodzona (czerwona), lub zniszczona.;2;0@" +
            "jeżeli którakolwiek część twojego helikoptera zostanie zniszczona, pojazd się rozbije.;2;0@" +
            "korzystaj z radaru. pokazuje on okoliczny teren, oraz przeciwników w najbliższym otoczeniu.;3;0@" +
            "strzałka pokazuje kierunek lotu.;3;0@" +
            "na dole kokpitu znajdują się wskaźniki systemów w helikopterze. kolejno, od lewej: wirnik, paliwo, elektronika, broń i sterowanie.;4;0@" +
            "stany systemów: sprawny (zielony), uszkodzony (żółty) i zniszczony (czerwony).;4;0@" +
            "zniszczenie któregokolwiek systemu będzie powodowało niestabilność lotu.;4;0@" +
            "helikopterem można sterować strzałkami, lub klawiszami numerycznymi.;0;0@" +
            "przyśpieszenie - do góry albo 2, zwolnienie - do dołu albo 8, obrót - prawo/lewo albo 4/6 unik w lewo - 1, unik w prawo - 3.;0;0@" +
            "wystrzelenie rakiety - fire albo 5, pamiętaj, że masz ich ograniczoną ilość;0;0@" +
            "przed każdą misją dostajesz informacje o celach, które trzeba wykonać aby ukończyć misję.;0;0@" +
            "w dowolnym momencie możesz otworzyć mapę całego terenu i zaplanować sobie trasę przelotu.;0;0@" +
            "staraj się dobrze zaplanować każdą misję i wybrać jak najlepszą drogę do celu. możliwe, że unikniesz niepotrzebnej wymiany ognia.;0;0@" +
            "pauza - #.;0;0@" +
            "wejśie do menu misji - prawy soft.;0;0@" +
            "powodzenia młody pilocie!;0;0@";

            // The tutorialText above is packed differently from the menus: a page count, '@', then
            // pages each ending in '@', with two ';'-separated numbers after the page text. The
            // count agrees with the number of pages in every branch, 24 here, so adding or
            // removing a page means changing the leading number too. Pages about one cockpit
            // element share a first number: 2 for the armour pages, 3 for the radar pages and 4
            // for the system indicators. Only the first three pages carry 1 as the second number,
            // and no page text contains ';' or '@'.
            controlsText =
            "obsługa:\n" +
            "góra (2) - przyspieszenie\n" +
            "dół (8) - zwalnianie\n" +
            "prawo (6) - skręt w prawo\n" +
            "lewo (4) - skręt w lewo\n" +
            "fire (5) - strzał\n" +
            "(1) - unik w lewo\n" +
            "(3) - unik w prawo\n\n" +
            "# - pauza\n\n" +
            "lewy soft - mapa\n" +
            "prawy soft - menu misji\n\n" +
            "obsługa mapy:\n" +
            "klawisze kierunkowe - przesuwanie mapy\n" +
            "lewy soft - powrót do gry";

            // Campaign help screen text
            campaignHelp =
            "przed każdą misją dostajesz informacje na temat zadania, które musisz wykonać. masz ograniczony czas, więc się śpiesz!\n\n" +
            "każdą misję warto dokładnie zaplanować. do celu można dolecieć kilkoma drogami, czasem nawet omijając wrogie patrole. wypatruj skrótów, które mogą ci zaoszczędzić dużo cennego czasu.\n\n" +
            "po misji pojawi się jej podsumowanie oraz ilość punktów jakie uzyskałeś.\n\n" +
            "w kampanii będziesz musiał wykonywać kolejne misje. po każdej z nich możesz zapisać stan gry, by kontynuować później. punkty za kampanię są sumą punktów za poszczególne misje.\n\n" +
            "w grze są cztery poziomy trudności: łatwy, średni, trudny i ekspert. od nich zależy ilość rakiet oraz czas na wykonanie misji.";

            // Campaign summary for mission selection
            missionList =
                    "19#" +
                    "'rekrut'#" + "0#" + "20#" + "10#" +
                    "'statki'#" + "2#" + "200#" + "10#" +
                    "'transport broni'#" + "2#" + "0#" + "30#" +
                    "'pole minowe'#" + "0#" + "200#" + "10#" +
                    "'rekonesans sektora b-12'#" + "3#" + "150#" + "10#" +
                    "'eksterminacja'#" + "1#" + "0#" + "40#" +
                    "'pułapka'#" + "1#" + "0#" + "40#" +
                    "'wezwanie'#" + "0#" + "150#" + "10#" +
                    "'polowanie na helikoptery'#" + "4#" + "200#" + "10#" +
                    "'lokalizacja bazy'#" + "0#" + "300#" + "10#" +
                    "'ewakuacja'#" + "0#" + "0#" + "50#" +
                    "'na ratunek'#" + "0#" + "500#" + "10#" +
                    "'fałszywy sos'#" + "0#" + "500#" + "10#" +
                    "'stacja nadawcza'#" + "0#" + "500#" + "10#" +
                    "'baza danych'#" + "0#" + "500#" + "10#" +
                    "'fabryka pojazdów'#" + "2#" + "500#" + "10#" +
                    "'port'#" + "2#" + "500#" + "10#" +
                    "'sektor d-10'#" + "0#" + "500#" + "10#" +
                    "'okret dowodzenia'#" + "2#" + "500#" + "10#";
        }
        else if(language == 1)
        {
            // English branch. Its menuDefinitions holds the same record ids as the Polish one, but
            // record 62 and its three confirmation records come near the end rather than after
            // record 15. The campaignHelp assigned just above, like the English one, is five
            // paragraphs joined by "\n\n".
            continueButton = "continue";
            backButton = "back";
            menuButton = "menu";
            selectButton = "select";
            yesButton = "yes";
            noButton = "no";
            changeButton = "change";

            // Whole messages that stand alone. The apostrophe in "time's up" needs no escape,
            // because single quotes are ordinary characters inside a Java double-quoted literal.
            outOfFuelMsg = "out of fuel";
            timeUpMsg = "time's up";
            endOfMapMsg = "end of map";
            checkpointMsg = "checkpoint ";
            // Here the four names match the four choices of menu record 11 word for word: easy,
            // normal, hard, expert.
            difficultyNames[0] = "easy";
            difficultyNames[1] = "normal";
            difficultyNames[2] = "hard";
            difficultyNames[3] = "expert";
            firstMissionPrompt = "this is your first mission. do you want to open the tutorial?";
            missionWord = "mission";
            pointsSuffix = " points";
            difficultyLabel = "difficulty";
            targetsLabel = "targets";
            completeTaskText = "complete your task";
            // Slot 0 pairs with the first missionList group, named 'recruit' in this branch, which
            // is the only group whose number after the name is 0 with 900 after it in English.
            missionBriefings[0] = "welcome young pilot! after takeoff from aircraft carrier head to the sector b-13. "
                    + "wait there for further orders. beware of hostile helicopters.";
            missionBriefings[1] = "terrorists are attacking our trade routes. satellites indicates "
                    + "that they have prepared ambush near laak lake. your mission is to destroy "
                    + "every ship near that lake.";
            missionBriefings[2] = "we've marked on your map position of enemy ship transporting "
                    + "weapons for terrorists from middle-east. destroy that ship.";
            missionBriefings[3] = "we need you in another region. fly to sector b-12 asap. "
                    + "beware of mines. your radar doesn't detect them.";
            missionBriefings[4] = "our aircrafts are being permanently attacked by "
                    + "terrorists ground units. reconnoitre sector b-12 and destroy every hostile tank.";
            missionBriefings[5] = "we've spotted big enemy activity near our base. destroy all their units.";
            missionBriefings[6] = "according to our intel terrorists have set an ambush near islea island and are "
                    + "waiting for out container ship. destroy all their units near the lake before ship arrives.";
            missionBriefings[7] = "you're needed in another region. find fastest way to sector c-12.";
            missionBriefings[8] = "destroy all the choppers along reev river.";
            missionBriefings[9] = "we have unconfirmed information about location of terrorists base. "
                    + "fly to marked place and confirm its presence.";
            // Slot 10 pairs with group 10, 'evacuation', which is one of the groups whose third
            // field is 0 with a fourth field larger than 10 (50 here). The others are groups 2, 5
            // and 6.
            missionBriefings[10] = "thanks to you we're sure about base location. 3 nooker type rockets have been launched to this location. "
                    + "you have 90 seconds to evacuate from danger-zone.";
            missionBriefings[11] = "we've received s.o.s distress. go there and check it.";
            missionBriefings[12] = "s.o.s. distress was a trap. good that you've handled it. signal was sent from"
                    + " little island not far from your location. fly there asap.";
            missionBriefings[13] = "broadcasting station is placed west from your position. we're "
                    + "suspecting there are servers with database of their main bases. your mission is to "
                    + "gain this data.";
            missionBriefings[14] = "congratulations! you've acquired the database. now we know location of "
                    + "three main bases. fly now to sector d-11.";
            missionBriefings[15] = "we've marked location of enemy weapons factory on your map. "
                    + "if you shoot down all protecting units, our bombers will bomb that factory.";
            missionBriefings[16] = "destroy all ships to clear way to hostile port for our battleships.";
            missionBriefings[17] = "fly to sector d-10. there is their main command centre.";
            missionBriefings[18] = "destroy hostile command centre. it's on the flagship located in the aylen islands coast. "
                    + "if you succeed all enemy units won't be coordinated and will be easy targets. this is most important "
                    + "mission in history of world fight against terrorism. good luck!";

            // Two outcome words. No space or colon is attached to either, so they are meant to
            // stand as whole words.
            completedText = "completed";
            uncompletedText = "uncompleted";
            unitsDestroyedHeader = "units destroyed:";
            helicoptersLabel = "helicopters - ";
            patrolBoatsLabel = "patrol boats - ";
            tanksLabel = "tanks - ";
            missionTimeLabel = "mission time: ";
            scoreLabel = "score: ";
            destroyedUnitsLabel = "destroyed units: ";
            // In English, joining 150 after it gives "time bonus: +150". The plus sign belongs to
            // the label, as the minus sign does in damagesLabel.
            timeBonusLabel = "time bonus: +";
            damagesLabel = "damages: -";
            difficultyLevelLabel = "difficulty: x";
            missionResultLabel = "mission result: ";
            campaignScoreLabel = "campaign score: ";

            // Ends with ": ", so joining 3 gives "no of lives: 3". This is separate from the
            // sentence formed by the two fields below.
            livesCountLabel = "no of lives: ";
            gameOverText = "game over";
            lastLifeText = "this is your last life";
            // English is the one branch where both parts carry words. Joining "you have ", 2 and "
            // lives left" gives "you have 2 lives left".
            livesLeftPrefix = "you have ";
            livesLeftSuffix = " lives left";

            // Split over two literals but folded into one constant. It ends with "with " so that a
            // score joined after it, such as 4200, completes "...the campaign with 4200".
            campaignCongratsText = "congratulations! yo've finished all your missions. thanks to you we have defeated "
                    + "terrorists!. you will be awarded a riverstorm medal. you've completed the campaign with ";
            // Joining bestResultText, "expert" and closeParen gives "this is the best result!
            // (level: expert)". The same holds for the second and third texts.
            bestResultText = "this is the best result! (level: ";
            secondResultText = "this is the second result! (level: ";
            thirdResultText = "this is the third result! (level: ";
            closeParen = ")";

            // A full sentence shown when nothing is saved, written lower-case like every other
            // text in this class.
            noSavedGamesText = "there are no saved campaigns";
            // Ends with a space. Joining "slot ", 2 and " (autosave)" gives "slot 2 (autosave)".
            slotLabel = "slot ";
            autosaveSuffix = " (autosave)";

            // A full phrase here, while Polish and German use a single word. Space for it must
            // allow for the longest translation.
            pausedText = "game paused";
            continueHint = "# - continue";

            moreGamesText = "more games";
            // The same five blocks as in every other branch, written with the line breaks placed
            // at different + boundaries. The joined result is identical.
            aboutText = "3d river storm 2\n\n" +
            "v.1.0.1\n\n" +
            "(c)2009 examplesoft\n\n" +
            "published by\nexamplesoft\n\n" +
            "www.examplesoft.example";
            // Records 24, 46, 62, 66 and 70 each list three ids in the same order: a question,
            // then "no", then "yes". For example, 70 lists 71 (the progress-will-be-lost
            // question), then 72 "no", then 73 "yes". Keeping that order in a translation keeps
            // the answers in the same place as in the other languages.
            menuDefinitions =
                    "74#" +
                    "0;" + "0; ;" +                             // " " - main menu
                    "0;7;1;2;3;4;5;6;7;" +
                     "#4;" +   "0;" + "settings;" + "0;" +       // "ustawienia" - menu settings (from main menu)
                           "4;" + "38;" + "39;" + "55;" + "24" +
                     "#40;" + "0; ;" +                        // " " - in-game menu
                            "2;" + "5;" + "41;" + "42;" + "43;" + "44;" + "45" +
                     "#44;" +   "0;" + "settings;" + "2;" + // "ustawienia" - menu settings (from in game menu)
                           "2;" + "38;" + "39" +
                     "#1;"  +   "0;" + "campaign;" + "0;" +       // "kampania" - menu campaign
                           "4;" + "13;" + "10;" + "11;" + "12" +
                     "#2;"  +   "0;" + "single mission;" + "0;" +           // "pojedyńcza misja" - menu single mission
                           "3;" + "20;" + "21;" + "11" +
                     "#3;"  +   "0;" + "high scores;" + "1;" +         // "wyniki" - menu score
                           "3;" + "25;" + "26;" + "27" +
                     "#5;"  +   "0;" + "instructions;" + "0;" +       // "instrukcje" - menu instructions
                           "3;" + "31;" + "32;" + "33" +
                    "#6;"   +  "0;" + "about game;" + "1;" +            // "o grze" - menu about
                           "1;" + "30" +
                    "#7;"  +  "1;" + "exit;" +                             // "koniec" - menu exit
                    "#13;" +  "1;" + "continue;" +                          // "kontynuuj" - continue
                    "#10;" +  "1;" + "new campaign;" +                      // "nowa kampania" - new campaign
                    "#11;" +  "2;" + "difficulty:;" + "1;" +          // "poziom trudności:" - difficulty:
                           ";" + "4;" + "easy;" + "normal;" + "hard;" + "expert" +                          // "niski" - low, "średni"- medium, "wysoki" - high, "ekspert" - expert
                    "#12;" +  "0;" + "load campaign;" + "0;" +            // "wczytaj kampanię" - load campaign
                           "1;" + "14" +
                     "#14;" + "11;" + ";" + //dummy menu (choose save to load)
                     "#15;" + "11;" + ";" + //dummy menu (choose save to save)

                    "#20;" +  "1;" + "begin mission;" +                      // "rozpocznij misję" - begin mission
                    "#21;" +  "2;" + "mission:;" + "1;" + "21" + // "misja:" - mission (dummy menu)
                     "#30;" + "3;" + ";" + "1" +           // dummy menu (simple text)
                    "#31;" + "0;" + "missions;" + "1;" + "1;" + "35"   +          // "misje" - missions
                    "#32;" + "0;" + "controls;" + "1;" + "1;" + "36" +        // "obsługa" - controls
                    "#33;" + "1;" + "tutorial;" +                            // "tutorial"
                     "#35;" + "3;" + ";" + "1" + // dummy menu (missions...)
                     "#36;" + "3;" + ";" + "1" + // dummy menu (controls...)
                    "#25;" + "2;" + "high scores:;" + "1;" + ";" + "2;" + "missions;" + "campaign" + // "najlepsze wyniki" - best scores, "misje" - missions, "kampania" - campaign
                    "#26;" + "2;" + ";" + "1;" + "26" + // dummy menu (scores)
                     "#27;" + "1;" + " ;" + // empty text
                    "#24;" + "0;" + "clear high scores;" + "0;" + "3;" + "17;" + "18;" + "19" + // "wyczyść wyniki" - clear high scores
                           "#17;" + "1;" + "do you really want to clear high scores?" +  // "na pewno wyczyścić wyniki?" - do you really want to clear high scores?
                           ";#18;" + "1;" + "no" + //"nie" - no
                           ";#19;" + "1;" + "yes" + ";" + //"tak" - yes
                    "#38;" + "2;" + "sound:;" + "1;" + ";" + "2;" + "off;" + "on" + // "dźwięk:" - sound, "wył." - off, "wł." - on
                    "#39;" + "2;" + "volume:;" + "1;" + ";" + "6;" + "0;" + "1;" + "2;" + "3;" + "4;" + "5" +// "głośność:" - volume
                    "#41;" + "1;" + "continue;" +  // "kontynuuj" - continue
                    "#42;" + "0;" + "load campaign;" +  // "wczytaj kampanię" - load campaign
                           "2;" + "1;" + "14" +
                    "#43;" + "1;" + "restart mission;" +    // restart misji
                    "#45;" + "1;" + "exit to menu;" +    // wyjdź do menu
                    "#46;" + "0;" + "sound;" + "0;" +
                           "3;" +
                           "47;" +"48;" + "49;" +
                           "#47;" + "1;" +      "sound?;" +  // "włączyć dźwięk?" - enable sound
                           "#48;" +  "1;" + "no" + ";" + // "nie" - no
                           "#49;" +  "1;" + "yes" + ";" + // "tak" - yes
                           "#50;" +  "0; ;" +
                           "2;" +  "4;" +
                           "51;" +"52;" + "53;" + "54" +
                     "#51;" + "1;" +  "next mission;" +   // "następna misja" - next mission
                     "#52;" + "0;" + "save campaign;" +   // "zapisz kampanię" - save campaign
                            "2;" + "1;" + "15" +
                            "#53;" + "1;" + "restart mission;" +  // "restart misji" - restart mission
                            "#54;" + "1;" + "exit to menu;" + // "wyjdź do menu" - exit to menu
                     "#55;" + "0;" + "language;" + "0;" +
                           "6;" + "56;" + "57;" + "58;"
                            + "59;" + "60;" + "61"  +
                     "#56;" + "1;" + "english" +
                     "#57;" + "1;" + "français" +
                     "#58;" + "1;" + "italiano" +
                     "#59;" + "1;" + "deutsch" +
                     "#60;" + "1;" + "espa*ol" +
                     "#61;" + "1;" + "polski" +
                     "#62;" + "0;" + "exit;" +"0;" + "3;" +
                            "63;"   + "64;" + "65" +
                     "#63;" + "1;" +    "exit?;" +
                     "#64;" + "1;" +    "no" +";" +    "#65;" + "1;" +    "yes" +";" +
                     "#66;" + "0;" + "exit to menu;" +"0;" + // "wyjdź do menu" - exit to menu
                            "3;" +
                            "67;" + "68;" + "69" +
                     "#67;" + "1;" +        "exit to menu?;" +    // "wyjdź do menu?" - exit to menu?
                            "#68;" +  "1;" + "no" + ";" + // "nie" - no
                            "#69;" +  "1;" + "yes" + ";" + // "tak" - yes
                    "#70;" + "0;" + "overrite;" + "0;" + "3;" + "71;" + "72;" + "73" + // "nadpisz dane" - overrite
                           "#71;" + "1;" +     "all current progress will be lost. do you want to continue?;" +  // "poprzednia gra zostanie utracona. czy chcesz kontynuować?" -
                           // "the previous game will be lost. do you want to continue?"
                           "#72;" + "1;" + "no" + ";" + // no
                           "#73;" +"1;" + "yes" + ";" + // yes
                     "#";



            // Tutorial screen text
            tutorialText =
            "24@welcome to the riverstorm 3d tutorial.  here you will learn how to pilot your riverstorm helicopter.;0;1@" +
            "in this tutorial, to go to the next page press the right key. to go to the previous page use left key. if you want to end the tutorial press right softkey.;0;1@" +
            "at the top of the screen you can see the number of rockets remaining, time left until the end of the mission and distance to an active checkpoint.;0;1@" +
            "the main console is at the bottom of the screen and contains the fuel indicator, vehicle status screen, map monitor and vehicle systems monitor.;0;0@" +
            "the fuel indicator shows how much fuel is left. when you run out of fuel, the helicopter will crash.;1;0@" +
            "in front of the vehicle you can see a fuel barrel.;0;0@" +
            "collect the barrels to increase your fuel level.;0;0@" +
            "the vehicle status screen shows the status of four parts of your helicopter.;2;0@" +
            "each part can be in one of four states: good (green), damaged (yellow), critical (red) and destroyed.;2;0@" +
            "when one of the parts is destroyed your helicopter will crash.;2;0@" +
            "you can use the map monitor to orient yourself. on this monitor you can see the terrain near your helicopter.;3;0@" +
            "the arrow on the map monitor shows the vehicle position and direction. in this case, the helicopter is pointed north-east.;3;0@" +
            "the vehicle systems monitor shows the status of five helicopter systems: rotor, fuel, electronics, weapon and control.;4;0@" +
            "each system can be in one of three states: working properly (green), damaged (yellow) and destroyed (red).;4;0@" +
            "damaging or destroying any system causes instability in the helicopter.;4;0@" +
            "now you will learn how to navigate. steer the helicopter with the arrow or number keys.;0;0@" +
            "to accelerate use the up or 2 keys. to slow down use the down or 8 keys. to turn right press right or 6 keys. to turn left press left or 4 keys. to strafe left - 1, to strafe right - 3.;0;0@" +
            "to fire the rocket use the fire or 5 keys. remember you have a limited number of rockets!;0;0@" +
            "you must accomplish all mission targets to complete the mission.;0;0@" +
            "you can open the map screen at any time by pressing the left softkey. the game is paused when the map is open.;0;0@" +
            "try to plan mission route carefully. you can sometimes avoid unnecessary fire exchange, by flying around the enemies.;0;0@" +
            "to pause or unpause the game use the '#' key.;0;0@" +
            "to open the mission menu press right softkey.;0;0@" +
            "this is the end of tutorial. good luck!;0;0@";

            // Plain text, not packed. "\n" ends a line and "\n\n" leaves a blank one. The keys
            // match the tutorial pages above: up or 2 to accelerate, fire or 5 to shoot, and 1 and
            // 3 to strafe.
            controlsText =
            "controls:\n" +
            "up (2) - accelerate\n" +
            "down (8) - slow down\n" +
            "right (6) - turn right\n" +
            "left (4) - turn left\n" +
            "fire (5) - fire weapon\n" +
            "(1) - strafe left\n" +
            "(3) - strafe right\n\n" +
            "# - pause unpause\n\n" +
            "left softkey - open map screen\n" +
            "right softkey - open mission menu\n\n" +
            "map screen controls:\n" +
            "key pad - scroll map\n" +
            "left softkey - return to mission";

            // Campaign help screen text
            campaignHelp =
            "before every mission you'll be given information about your targets. complete all targets to accomplish the mission. "
            + "you have a limited amount of time so move quickly!\n\n"
            + "every mission should be carefully planned. you can reach the target by multiple routes. sometimes "
            + "you can even avoid enemy patrols. seek for shortcuts to gain valuable time.\n\n"
            + "after the mission there is a summary with your score.\n\n"
            + "in campaign mode you are tasked with completing a series of "
            + "missions. after each mission you can save the campaign and continue later. your "
            + "campaign score is a sum of points from all missions.\n\n"
            + "there are four difficulty levels: easy, normal, hard and expert. every determines number of rockets and amount of time for missions.";

            // Campaign summary for mission selection
            missionList =
                    "19#" +
                    "'recruit'#" + "0#" + "900#" + "10#" +
                    "'ships'#" + "2#" + "200#" + "10#" +
                    "'weapon transportation'#" + "2#" + "0#" + "30#" +
                    "'mine field'#" + "0#" + "200#" + "10#" +
                    "'sector b-12 recon'#" + "3#" + "150#" + "10#" +
                    "'extermination'#" + "1#" + "0#" + "40#" +
                    "'ambush'#" + "1#" + "0#" + "40#" +
                    "'s.o.s. distress'#" + "0#" + "150#" + "10#" +
                    "'chopper hunting'#" + "4#" + "200#" + "10#" +
                    "'base seek'#" + "0#" + "300#" + "10#" +
                    "'evacuation'#" + "0#" + "0#" + "50#" +
                    "'help'#" + "0#" + "500#" + "10#" +
                    "'false s.o.s.'#" + "0#" + "500#" + "10#" +
                    "'broadcasting station'#" + "0#" + "500#" + "10#" +
                    "'database'#" + "0#" + "500#" + "10#" +
                    "'vehicle factory'#" + "2#" + "500#" + "10#" +
                    "'port'#" + "2#" + "500#" + "10#" +
                    "'sector d-10'#" + "0#" + "500#" + "10#" +
                    "'command ship'#" + "2#" + "500#" + "10#";
        }
        else if(language == 2)
        {
            continueButton = "continuer";
            backButton = "rétro";
            menuButton = "menu";
            selectButton = "sélection";
            yesButton = "oui";
            noButton = "non";
            changeButton = "altération";
            // Unlike the branches before it, this branch sets no blank line between the button
            // fields and the message fields. Only layout differs; the assignments are the same in
            // kind.
            outOfFuelMsg = "manque de combustible";
            timeUpMsg = "temps fini";
            endOfMapMsg = "fin de la carte";
            checkpointMsg = "checkpoint";
            difficultyNames[0] = "facile";
            difficultyNames[1] = "moyen";
            difficultyNames[2] = "difficile";
            difficultyNames[3] = "expert";
            firstMissionPrompt = "c'est ta premi$re mission. veux-tu mettre en marche le tutorial?";
            missionWord = "mission";
            pointsSuffix = " points";
            difficultyLabel = "niveau de difficult\u00e9";
            targetsLabel = "objectifs";
            completeTaskText = "tu dois remplir ta mission";
            // Built from three literals. Each literal boundary falls after a space, so the joined
            // briefing has no words run together.
            missionBriefings[0] = "sois le bienvenu, le jeune pilot! apr$s le d\u00e9collage du porte-avion tu dois te"
                    + " diriger vers la terre, au secteur b-13, indiqu\u00e9 sur la carte. l^-bas tu recevras "
                    + "d'autres ordres. fais attention aux h\u00e9licopt$res ennemis.";
            missionBriefings[1] = "les terroristes attaquent nos pistes commerciales. les satellites montrent qu'ils ont tendu "
                + "les pi$ges pr$s du lac iaak. tu dois d\u00e9truire tous les bateaux de l'adversaire pr$s du lac.";
            missionBriefings[2] = "nous avons marqu\u00e9 sur ta carte la localisation du bateau qui transporte l'arme pour "
                       + "les terroristes du proche orient. pour les emp}cher, tu dois d\u00e9truire le bateau.";
            missionBriefings[3] = "nous avons besoin de ton aide dans une autre r\u00e9gion. arrive au secteur b-12 le"
                       + " plus vite possible. fais attention aux mines, ton radar ne les d\u00e9tecte pas.";
            missionBriefings[4] = "nos avions sont toujours attaqu\u00e9s par les troupes terrestres des "
                    + "terroristes. fais la reconnaissance du secteur b-12. tu dois localiser et d\u00e9truire les "
                    + "chars de l'ennemie.";
            // A one-literal briefing. Its escapes are resolved at compile time like the others, so
            // the stored string has no backslashes in it.
            missionBriefings[5] = "pas loin de notre base, on a d\u00e9couvert une activit\u00e9 accrue des ennemies. d\u00e9truis toutes leurs troupes.";
            missionBriefings[6] = "selon les images satellites les plus r\u00e9centes, les terroristes ont tendu un"
                    + " pi$ge pr$s de l'\u00eele islea et ils attendent notre navire porte-conteneur. tu dois d\u00e9truire "
                    + "toutes les troupes de l'adversaire pr$s du lac avant que notre navire arrive l^-bas. tu n'as "
                    + "pas trop de temps!";
            missionBriefings[7] = "nous avons besoin de ton aide dans une autre r\u00e9gion. choisis la plus courte voie vers le "
                    + "secteur c-12.";
            missionBriefings[8] = "tu dois d\u00e9truire tous les h\u00e9licopt$res le long de la rivi$re reev.";
            missionBriefings[9] = "nous disposons des informations sans confirmation concernant la localisation de "
                    + "la base des terroristes. vole vers le lieu indiqu\u00e9 et confirme sa pr\u00e9sence.";
            missionBriefings[10] = "gr\u00e2ce ^ toi nous sommes au courant en ce qui concerne la localisation "
                    + "de la base de l'adversaire. nous avons tir\u00e9 3 bombes type nooker. tu as 90 secondes "
                    + "pour t'\u00e9chapper de la zone dangereuse.";
            missionBriefings[11] = "nous avons re\u00e7u le rapport s.o.s. tu dois te rendre l^-bas et v\u00e9rifier qui demande l'aide.";
            missionBriefings[12] = "appel s.o.s. a \u00e9t\u00e9 un pi$ge. c'est fort heureux que tu t'es bien d\u00e9brouill\u00e9. le signal a"
                    + " \u00e9t\u00e9 envoy\u00e9 en r\u00e9alit\u00e9 d'une petite l'\u00eele pas lois de ta position. voles vers l'ouest le plus vite possible.";
            missionBriefings[13] = "a l'ouest de ta position, il y a une \u00eele avec la gare exp\u00e9ditrice des terroristes. "
                    + "nous supposons qu'ils ont les serveurs avec des donn\u00e9es de leurs locations les plus importantes."
                    + " tu dois conqu\u00e9rir ses informations.";
            missionBriefings[14] = "congratulations! tu as acquis la base de donn\u00e9es. maintenant "
                    + "nous sommes au courant en ce qui concerne la localisation de leurs trois bases les plus importantes. "
                    + "arrive au secteur d-11 le plus vite possible.";
            missionBriefings[15] = "la location de la fabrique des v\u00e9hicules pour les terroristes "
                    + "est bien indiqu\u00e9e sur ta carte. si tu abats toutes les troupes d\u00e9fendant, nos bombardiers "
                    + "pourront tirer.";
            missionBriefings[16] = "tu dois d\u00e9truire tous les navires d\u00e9fendant le port principal des terroristes afin de nettoyer "
                    + "la voie pour nos cuirass\u00e9s allant vers le port.";
            missionBriefings[17] = "vas au secteur d-10, il y a un centre de commande de l'ennemie.";
            missionBriefings[18] = "d\u00e9truis le centre principal de commande des terroristes. il se trouve dans la golfe de l'\u00eele aylend "
                    + "sur le navire de commande. sans ce navire-l^, ils ne pourront plus coordonner leurs attaques "
                    + "et nous pourrons d\u00e9truire tous sans probl$mes. c'est la plus importante mission dans l'histoire "
                    + "de la lutte contre le terrorisme. bonne chance!";
            completedText = "r\u00e9alis\u00e9";
            uncompletedText = "non r\u00e9alis\u00e9";
            unitsDestroyedHeader = "troupes d\u00e9truites :";
            helicoptersLabel = "h\u00e9licopt$res  - ";
            patrolBoatsLabel = "patrouilleurs - ";
            tanksLabel = "chars - ";
            missionTimeLabel = "temps de la mission : ";
            scoreLabel = "points : ";
            destroyedUnitsLabel = "troupes d\u00e9truites : ";
            timeBonusLabel = "bonus pour le temps";
            damagesLabel = "endommagements : -";
            difficultyLevelLabel = "niveau difficile : x";
            missionResultLabel = "r\u00e9sultat de la mission : ";
            campaignScoreLabel = "r\u00e9sultat de la campagne : ";
            // This branch fills the lives, results and save fields without blank lines between
            // groups. The assignments are the same fields as in the Polish and English branches.
            livesCountLabel = "nombre des vies : ";
            gameOverText = "fin du jeu";
            lastLifeText = "la derni$re vie";
            livesLeftPrefix = "les vies :  ";
            livesLeftSuffix = "";
            campaignCongratsText = "congratulations\u00a0! tu as fini la campagne avec un r\u00e9sultat de\u00a0: ";
            bestResultText = "c'est le meilleur r\u00e9sultat ! (niveau : ";
            secondResultText = "c'est le seconde r\u00e9sultat ! (niveau : ";
            thirdResultText = "c'est le troisi$me r\u00e9sultat ! (niveau: ";
            closeParen = ")";
            // A whole message. Like the Polish and English ones, it needs nothing joined after it.
            noSavedGamesText = "pas de jeu enregistr\u00e9";
            slotLabel = "position ";
            autosaveSuffix = " (autoenregistrement)";
            pausedText = "pause";
            continueHint = "# - continuer";
            moreGamesText = "plus de jeux";
            // Same text as the other branches, with the breaks split over literals in a different
            // way. The joined string is identical.
            aboutText = "3d river storm 2\n\n" +
                "v.1.0.1\n\n" +
                "(c)2009 examplesoft\n\n" +
                "published by\nexamplesoft\n\n" +
                    "www.examplesoft.example";
            menuDefinitions =
                    "74#" +
                    "0;" + "0; ;" +                             // " " - main menu
                    "0;7;1;2;3;4;5;6;7;" +
                     "#4;" +   "0;" + "options;" + "0;" +       // "ustawienia" - menu settings (from main menu)
                           "4;" + "38;" + "39;" + "55;" + "24" +
                     "#40;" + "0; ;" +                        // " " - in-game menu
                            "2;" + "5;" + "41;" + "42;" + "43;" + "44;" + "45" +
                     "#44;" +   "0;" + "options;" + "2;" + // "ustawienia" - menu settings (from in game menu)
                           "2;" + "38;" + "39" +
                     "#1;"  +   "0;" + "campagne;" + "0;" +       // "kampania" - menu campaign
                           "4;" + "13;" + "10;" + "11;" + "12" +
                     "#2;"  +   "0;" + "mission;" + "0;" +           // "pojedyńcza misja" - menu single mission
                           "3;" + "20;" + "21;" + "11" +
                     "#3;"  +   "0;" + "r\u00e9sultats;" + "1;" +         // "wyniki" - menu score
                           "3;" + "25;" + "26;" + "27" +
                     "#5;"  +   "0;" + "instructions;" + "0;" +       // "instrukcje" - menu instructions
                           "3;" + "31;" + "32;" + "33" +
                    "#6;"   +  "0;" + "les auteurs;" + "1;" +            // "o grze" - menu about
                           "1;" + "30" +
                    "#7;"  +  "1;" + "fin;" +                             // "koniec" - menu exit
                    "#13;" +  "1;" + "continuer;" +                          // "kontynuuj" - continue
                    "#10;" +  "1;" + "nouvelle campagne;" +                      // "nowa kampania" - new campaign
                    "#11;" +  "2;" + "niveau de difficult\u00e9:;" + "1;" +          // "poziom trudności:" - difficulty:
                           ";" + "4;" + "facile;" + "moyen;" + "difficile;" + "expert" +                          // "niski" - low, "średni"- medium, "wysoki" - high, "ekspert" - expert
                    "#12;" +  "0;" + "loading la campagne;" + "0;" +            // "wczytaj kampanię" - load campaign
                           "1;" + "14" +
                     "#14;" + "11;" + ";" + //dummy menu (choose save to load)
                     "#15;" + "11;" + ";" + //dummy menu (choose save to save)

                    "#20;" +  "1;" + "commencer la mission;" +                      // "rozpocznij misję" - begin mission
                    "#21;" +  "2;" + "mission:;" + "1;" + "21" + // "misja:" - mission (dummy menu)
                     "#30;" + "3;" + ";" + "1" +           // dummy menu (simple text)
                    "#31;" + "0;" + "mission;" + "1;" + "1;" + "35"   +          // "misje" - missions
                    "#32;" + "0;" + "contr\u00f4le;" + "1;" + "1;" + "36" +        // "obsługa" - controls
                    "#33;" + "1;" + "tutorial;" +                            // "tutorial"
                     "#35;" + "3;" + ";" + "1" + // dummy menu (missions...)
                     "#36;" + "3;" + ";" + "1" + // dummy menu (controls...)
                    "#25;" + "2;" + "r\u00e9sultats:;" + "1;" + ";" + "2;" + "mission;" + "campagne" + // "najlepsze wyniki" - best scores, "misje" - missions, "kampania" - campaign
                    "#26;" + "2;" + ";" + "1;" + "26" + // dummy menu (scores)
                     "#27;" + "1;" + " ;" + // empty text
                    "#24;" + "0;" + "nettoyer les r\u00e9sultats;" + "0;" + "3;" + "17;" + "18;" + "19" + // "wyczyść wyniki" - clear high scores
                           "#17;" + "1;" + "est-ce que tu veux nettoyer les r\u00e9sultats?" +  // "na pewno wyczyścić wyniki?" - do you really want to clear high scores?
                           ";#18;" + "1;" + "non" + //"nie" - no
                           ";#19;" + "1;" + "oui" + ";" + //"tak" - yes
                    "#38;" + "2;" + "son:;" + "1;" + ";" + "2;" + "\u00e9teint;" + "allum\u00e9" + // "dźwięk:" - sound, "wył." - off, "wł." - on
                    "#39;" + "2;" + "volume:;" + "1;" + ";" + "6;" + "0;" + "1;" + "2;" + "3;" + "4;" + "5" +// "głośność:" - volume
                    "#41;" + "1;" + "continuer;" +  // "kontynuuj" - continue
                    "#42;" + "0;" + "loading la campagne;" +  // "wczytaj kampanię" - load campaign
                           "2;" + "1;" + "14" +
                    "#43;" + "1;" + "restart de mission;" +    // restart misji
                    "#45;" + "1;" + "sortir au menu;" +    // wyjdź do menu
                    "#46;" + "0;" + "son;" + "0;" +
                           "3;" +
                           "47;" +"48;" + "49;" +
                           "#47;" + "1;" +      "son?;" +  // "włączyć dźwięk?" - enable sound
                           "#48;" +  "1;" + "non" + ";" + // "nie" - no
                           "#49;" +  "1;" + "oui" + ";" + // "tak" - yes
                           "#50;" +  "0; ;" +
                           "2;" +  "4;" +
                           "51;" +"52;" + "53;" + "54" +
                     "#51;" + "1;" +  "mission suivante;" + // "następna misja" - next mission
                     "#52;" + "0;" + "garde la campagne;" + // "zapisz kampanię" - save campaign
                            "2;" + "1;" + "15" +
                            "#53;" + "1;" + "restart de mission;" +  // "restart misji" - restart mission
                            "#54;" + "1;" + "sortir au menu;" + // "wyjdź do menu" - exit to menu
                     "#55;" + "0;" + "langues;" + "0;" +
                           "6;" + "56;" + "57;" + "58;"
                            + "59;" + "60;" + "61"  +
                     "#56;" + "1;" + "english" +
                     "#57;" + "1;" + "français" +
                     "#58;" + "1;" + "italiano" +
                     "#59;" + "1;" + "deutsch" +
                     "#60;" + "1;" + "espa*ol" +
                     "#61;" + "1;" + "polski" +
                     "#62;" + "0;" + "exit;" +"0;" + "3;" +
                            "63;"   + "64;" + "65" +
                     "#63;" + "1;" +    "sortir?;" +
                     "#64;" + "1;" +    "non" +";" +    "#65;" + "1;" +    "oui" +";" +
                     "#66;" + "0;" + "sortir au menu;" +"0;" + // "wyjdź do menu" - exit to menu
                            "3;" +
                            "67;" + "68;" + "69" +
                     "#67;" + "1;" +        "sortir au menu?;" +    // "wyjdź do menu?" - exit to menu?
                            "#68;" +  "1;" + "non" + ";" + // "nie" - no
                            "#69;" +  "1;" + "oui" + ";" + // "tak" - yes
                    "#70;" + "0;" + "overrite;" + "0;" + "3;" + "71;" + "72;" + "73" + // "nadpisz dane" - overrite
                           "#71;" + "1;" +     "les progr\u00e9s actuels seront effac\u00e9s. voulez-vous continuer?;" +  // "poprzednia gra zostanie utracona. czy chcesz kontynuować?" -
                           // "the previous game will be lost. do you want to continue?"
                           "#72;" + "1;" + "non" + ";" + // no
                           "#73;" +"1;" + "oui" + ";" + // yes
                     "#";



            // Tutorial screen text
            tutorialText =
            "24@sois bienvenu dans le tutorial. apprends ^ piloter ton h\u00e9licopt$re.;0;1@" +
            "presse la fl$che ^ droite pour passer ^ la page suivante, presse la fl$che "
                    + "^ gauche pour revenir ^ celle pr\u00e9c\u00e9dente. pour sortir du tutorial, presse le bouton soft droite.;0;1@" +
            "le nombre des bombes est indiqu\u00e9 en haut de l'\u00e9cran de m}me que le temps"
                    + " restant jusqu'^ la fin de la mission et la distance au suivant checkpoint.;0;1@" +
            "en bas de l'\u00e9cran, sur le cockpit, tu trouves la quantit\u00e9 de "
                    + "combustible, le statut de la cuirasse et la carte avec le radar indiquant la position des adversaires "
                    + "qui se trouve tout pr$s.;0;0@" +
            "tu dois contr\u00f4ler la quantit\u00e9 du combustible et des bombes. tu n'en as pas beaucoup.;1;0@" +
            "devant l'h\u00e9licopt$re il y a un tonneau avec le combustible.;0;0@" +
            "tu peux collecter les tonneaux pour faire la provision de combustible.;0;0@" +
            "le statut de la  cuirasse indique l'\u00e9tat d/endommagement de ton v\u00e9hicule.;2;0@" +
            "chaque partie de l'h\u00e9licopt$re peut }tre : intacte (verte), frapp\u00e9e"
                    + " (jaune), endommag\u00e9e (rouge) soit d\u00e9truite.;2;0@" +
            "si une des parties de ton h\u00e9licopt$re est d\u00e9truite, le v\u00e9hicule s'\u00e9crase.;2;0@" +
            "utilise le radar. il montre le terrain et les ennemies autour de ton h\u00e9licopt$re.;3;0@" +
            "la fl$che indique la direction de vol. dans ce cas, l'h\u00e9licopt$re est en position nord-est.;3;0@" +
            "en bas du cockpit, il y a des indicateurs des syst$mes dans l'h\u00e9licopt$re. en ordre, ^ partir"
                    + " du gauche : rotor, combustible, \u00e9lectronique, arme, commande.;4;0@" +
            "les statuts des syst$mes : en ordre de marche (vert), frapp\u00e9 (jaune) et d\u00e9truit (rouge).;4;0@" +
            "la destruction de n'importe quel syst$me causera l'instabilit\u00e9 du vol.;4;0@" +
            "l'h\u00e9licopt$re peut }tre command\u00e9 ^ l'aide des fl$ches soit des boutons num\u00e9riques.;0;0@" +
            "l'acc\u00e9l\u00e9ration - vers le haut soit bouton 2, ralentissement - vers le bas soit"
                    + " le bouton 8, rotation - droite/gauche soit 4/6 \u00e9chappement ^ gauche - 1, " +
            "\u00e9chappement ^ droite - 3.;0;0@" +
            "tirer la bombe - fire soit 5. n'oublie pas que tu en dispose en une quantit\u00e9 limit\u00e9e.;0;0@" +
            "avant chaque mission tu re\u00e7ois des informations concernant les buts ^ r\u00e9aliser pour achever la mission.;0;0@" +
            "a chaque moment tu peux ouvrir la carte de tout le terrain et planifier l'itin\u00e9raire du vol.;0;0@" +
            "essaie de bien planifier chaque mission et de choisir le meilleur itin\u00e9raire. tu"
                    + " peux \u00e9viter un \u00e9change du feu superflu.;0;0@" +
            "pause - #.;0;0@" +
            "pour ouvrir le menu de la mission - soft droit.;0;0@" +
            "bonne chance, le jeune pilot!;0;0@";

            // Plain text of eight lines, joined from constants. Several lines start with a space
            // after the previous "\n", and that space is part of the stored text.
            controlsText =
            "contr\u00f4le: \n" +
            "haut (2) - acc\u00e9l\u00e9rer\n" +
            "bas (8) - ralentir \n" +
            "droit (6) - tourner ^ droite o\n" +
            " gauche (4) - tourner ^ gauche o\n" +
            " arme (5) - tirer\n" +
            " (1) - \u00e9chapper ^ gauche\n" +
            " (3) - \u00e9chapper ^ droite";


            // Campaign help screen text
            campaignHelp =
            "avant chaque mission tu re\u00e7ois des informations concernant les buts ^ r\u00e9aliser. "
                    + "tu dispose d'un temps limit\u00e9, d\u00e9p}che-toi!\n\n"
            + "chaque mission peut }tre planifi\u00e9e. pour arriver au but, tu peux prendre plusieurs voies, "
                    + "parfois tu peux omettre les patrouilles de l'ennemie. fais attention pour d\u00e9couvrir"
                    + " les chemins plus courts pour \u00e9conomiser le temps .\n\n"
            + "apr$s la mission tu verras le bilan et la quantit\u00e9 des points acquis.\n\n"
            + "pendant la campagne tu devras r\u00e9aliser les missions successives. apr$s chaque mission tu peux"
                    + " enregistrer le statut du jeu afin de le continuer plus tard. les points acquis sont une somme "
                    + "des points collect\u00e9s pendant toutes les missions r\u00e9alis\u00e9es.\n\n"
            + "dans ce jeu, il y a quatre niveaux de difficult\u00e9 : facile, moyen, difficile et expert. le nombre"
                    + " des bombes et le temps pour r\u00e9aliser la mission en d\u00e9pendent.";

            // Campaign summary for mission selection
            missionList =
                    "19#" +
                    "'recrue'#" + "0#" + "20#" + "10#" +
                    "'navires'#" + "2#" + "200#" + "10#" +
                    "'transport de l'arme'#" + "2#" + "0#" + "30#" +
                    "'champs des mines'#" + "0#" + "200#" + "10#" +
                    "'reconnaissance du secteur b-12'#" + "3#" + "150#" + "10#" +
                    "'extermination '#" + "1#" + "0#" + "40#" +
                    "'pi$ge'#" + "1#" + "0#" + "40#" +
                    "'appel s.o.s'#" + "0#" + "150#" + "10#" +
                    "'la chasse pour les h\u00e9licopt$res'#" + "4#" + "200#" + "10#" +
                    "'localisation de la base'#" + "0#" + "300#" + "10#" +
                    "'\u00e9vacuation'#" + "0#" + "0#" + "50#" +
                    "'au secours'#" + "0#" + "500#" + "10#" +
                    "'faux appel sos'#" + "0#" + "500#" + "10#" +
                    "'station d'\u00e9mission'#" + "0#" + "500#" + "10#" +
                    "'base des donn\u00e9es'#" + "0#" + "500#" + "10#" +
                    "'fabrique des vhicules'#" + "2#" + "500#" + "10#" +
                    "'port'#" + "2#" + "500#" + "10#" +
                    "'secteur d-10'#" + "0#" + "500#" + "10#" +
                    "'navire de commande'#" + "2#" + "500#" + "10#";
        }
        else if(language == 3)
        {
            continueButton = "continua";
            backButton = "indietro";
            menuButton = "menu";
            selectButton = "scegliere";
            yesButton = "si";
            noButton = "no";
            changeButton = "cambio";
            outOfFuelMsg = "manca carburante";
            timeUpMsg = "fine tempo";
            endOfMapMsg = "fine mappa ";
            checkpointMsg = "punto di controllo";
            difficultyNames[0] = "principiante";
            difficultyNames[1] = "medio";
            difficultyNames[2] = "avanzato";
            difficultyNames[3] = "esperto";
            // Starts with a '$' kept as written. The question form matches the yes and no labels
            // of this branch, "si" and "no".
            firstMissionPrompt = "$ la tua prima missione. avviare tutorial?";
            missionWord = "missione";
            pointsSuffix = " punteggio";
            difficultyLabel = "livello di difficolt?";
            targetsLabel = "obbiettivi";
            completeTaskText = "esegui la missione";
            // Three literals, each ending in a space or starting after one, so the joined briefing
            // reads as one paragraph.
            missionBriefings[0] = "benvenuto giovane pilota! subito dopo il decollo dal portaerei devi dirigerti verso "
                    + "entroterra, al settore b-13 che $ segnalato sulla mappa. l[ riceverai gli ordini successivi. "
                    + "stai attento agli elicotteri nemici.";
            missionBriefings[1] = "i terroristi attaccano le nostre strade commerciali. le satellite "
                    + "mostrano che hanno preparato una trappola vicino al lago. devi distruggere tutte le navi "
                    + "nella zona del lago.";
            missionBriefings[2] = "abbiamo segnato nella tua mappa la localizzazione della nave che "
                    + "trasporta le armi per i terroristi al medio oriente. per impedire il trasporto"
                    + " devi distruggere la nave.";
            missionBriefings[3] = "abbiamo bisogno di te in un altro settore. vai pi% presto possibile al settore b-12. "
                    + "stai attento alle mine, il tuo radar non le scopre.";
            missionBriefings[4] = "i nostri aerei sono continuamente bombardate dai gruppi dei terroristi"
                    + " sulla terra. fai un ricognizione nel settore b-12. devi localizzare e distruggere i "
                    + "carri armati del nemico. ";
            missionBriefings[5] = "vicino alla nostra base si sono visti i movimenti del nemico. distruggi tutte le sue unit^.";
            missionBriefings[6] = "secondo le foto satellitari recentissime i terroristi hanno organizzato una trappola"
                    + " in vicinanza all'isola islea ed aspettano la nostra nave portacontainers. devi distruggere tutte"
                    + " le unit^ del nemico in vicinanza dell'isola prima che arrivi la nostra nave. non hai molto"
                    + " tempo.";
            missionBriefings[7] = "abbiamo bisogno di te in un altro settore. scegli la strada pi% corta per arrivare al settore c-12.";
            missionBriefings[8] = "devi distruggere tutti gli elicotteri lungo il fiume reev.";
            missionBriefings[9] = "abbiamo le informazioni non confermate sulla localizzazione "
                    + "dei terroristi. vai al posto indicato e conferma la  loro presenza.";
            missionBriefings[10] = "grazie a te siamo sicuri della localizzazione di basi nemiche. abbiamo "
                    + "lanciato 3 missili tipo nooker. hai 30 secondi di tempo per evacuarti dalla zona pericolosa.";
            missionBriefings[11] = "abbiamo ricevuto la chiamata di emergenza s.o.s. devi andare in quella zona "
                    + "e controllare chi ha bisogno dell'aiuto.";
            missionBriefings[12] = "la chiamata di emergenza s.o.s. $ una trappola. "
                    + "meno male che te la sei cavata. il segnale $ stato inviato da una piccola isola vicino alla tua posizione."
                    + " dirigiti verso l'ovest al pi% presto possibile.";
            missionBriefings[13] = "all'ovest dalla tua posizione si trova un'isola con la stazione dei terroristi di trasmissione."
                    + " sospettiamo che in  quell'isola $ custodito il server con la base dati delle loro ubicazioni."
                    + " conquista quelle informazioni.";
            missionBriefings[14] = "complimenti! hai conquistato la base dati. adesso conosciamo la posizione delle loro "
                    + "tre basi pi% importanti. raggiungi il settore d-11 al pi% presto possibile.";
            missionBriefings[15] = "la posizione della fabbrica dei veicoli dei terroristi $ indicata sulla mappa. "
                    + "quando abbatti tutte le loro unit^, allora i nostri bombardieri  potranno bombardare "
                    + "la fabbrica.";
            missionBriefings[16] = "distruggi tutte le navi che difendono il porto principale dei terroristi, per "
                    + "liberare la strada ai nostri navi da battaglia, che sono diretti verso il porto.";
            missionBriefings[17] = "vai al settore d-10, dove si trova il centro di comando del nemico.";
            missionBriefings[18] = "distruggi il principale centro di comando del nemico. si trova sulla nave di comando "
                    + "nel golfo dell'isola aylend. senza quella nave non saranno in grado di coordinare i loro "
                    + "attacchi e quindi possiamo distruggerli tutti senza difficolt^. $ la pi% importante "
                    + "missione nella storia della lotta contro il terrorismo. forza!";
            // The two outcome words. The second is two words separated by a space, so space
            // reserved for it must allow for that.
            completedText = "compiuto";
            uncompletedText = "non eseguito";
            unitsDestroyedHeader = "unit^ distrutte:";
            helicoptersLabel = "elicottero - ";
            patrolBoatsLabel = "nave di pattuglia - ";
            tanksLabel = "carri armati - ";
            missionTimeLabel = "tempo missione: ";
            scoreLabel = "punteggio: ";
            destroyedUnitsLabel = "unit^ distrutte: ";
            timeBonusLabel = "bonus di tempo ";
            damagesLabel = "danni: -";
            difficultyLevelLabel = "livello di difficolt^: x ";
            missionResultLabel = "risultato della missione: ";
            campaignScoreLabel = "risultato della campagna: ";
            // livesCountLabel ends with ": " like the other labels here. Joining 4 after it gives
            // "numero di vite: 4".
            livesCountLabel = "numero di vite: ";
            gameOverText = "fine del gioco";
            lastLifeText = "ultima vita";
            // livesLeftSuffix in this branch is a single space. Joining "vite: ", 2 and " " gives
            // "vite: 2 " with a trailing space.
            livesLeftPrefix = "vite: ";
            livesLeftSuffix = " ";
            // Ends with a space, so a score joined after it stays separated from "risultato".
            campaignCongratsText = "complimenti! hai terminato la missione con il seguente risultato ";
            bestResultText = "questo $ il miglior risultato! (livello: ";
            secondResultText = "questo $ il secondo risultato ! (livello: ";
            thirdResultText = "questo $ il terzo risultati! (livello: ";
            closeParen = ")";
            noSavedGamesText = "non ci sono i giochi salvati";
            slotLabel = "posizione ";
            // Starts with two spaces. Joining slotLabel, 1 and this gives "posizione 1
            // (autosalvaggio)" with both spaces kept.
            autosaveSuffix = "  (autosalvaggio)";
            pausedText = "pausa";
            continueHint = "# - continua";
            moreGamesText = "pi% giochi";
            // Same five blocks as in every branch. The literal breaks are placed differently, but
            // the joined string matches.
            aboutText = "3d river storm 2\n\n" +
                "v.1.0.1\n\n" +
                "(c)2009 examplesoft\n\n" +
                "published by\nexamplesoft\n\n" +
                    "www.examplesoft.example";
            // Same records as the English set, with the labels translated. Record 39 keeps its six
            // choices "0" to "5" after the count 6, and record 11 its four difficulty choices
            // after the count 4, in every branch.
            menuDefinitions =
                    "74#" +
                    "0;" + "0; ;" +                             // " " - main menu
                    "0;7;1;2;3;4;5;6;7;" +
                     "#4;" +   "0;" + "impostazione;" + "0;" +       // "ustawienia" - menu settings (from main menu)
                           "4;" + "38;" + "39;" + "55;" + "24" +
                     "#40;" + "0; ;" +                        // " " - in-game menu
                            "2;" + "5;" + "41;" + "42;" + "43;" + "44;" + "45" +
                     "#44;" +   "0;" + "impostazione;" + "2;" + // "ustawienia" - menu settings (from in game menu)
                           "2;" + "38;" + "39" +
                     "#1;"  +   "0;" + "campagna;" + "0;" +       // "kampania" - menu campaign
                           "4;" + "13;" + "10;" + "11;" + "12" +
                     "#2;"  +   "0;" + "missione;" + "0;" +           // "pojedyńcza misja" - menu single mission
                           "3;" + "20;" + "21;" + "11" +
                     "#3;"  +   "0;" + "risultati;" + "1;" +         // "wyniki" - menu score
                           "3;" + "25;" + "26;" + "27" +
                     "#5;"  +   "0;" + "manuali;" + "0;" +       // "instrukcje" - menu instructions
                           "3;" + "31;" + "32;" + "33" +
                    "#6;"   +  "0;" + "info;" + "1;" +            // "o grze" - menu about
                           "1;" + "30" +
                    "#7;"  +  "1;" + "fine;" +                             // "koniec" - menu exit
                    "#13;" +  "1;" + "continua;" +                          // "kontynuuj" - continue
                    "#10;" +  "1;" + "nuova campagna;" +                      // "nowa kampania" - new campaign
                    "#11;" +  "2;" + "livello di difficolt^:;" + "1;" +          // "poziom trudności:" - difficulty:
                           ";" + "4;" + "principiante;" + "medio;" + "avanzato;" + "esperto" +                          // "niski" - low, "średni"- medium, "wysoki" - high, "ekspert" - expert
                    "#12;" +  "0;" + "carica campagna;" + "0;" +            // "wczytaj kampanię" - load campaign
                           "1;" + "14" +
                     "#14;" + "11;" + ";" + //dummy menu (choose save to load)
                     "#15;" + "11;" + ";" + //dummy menu (choose save to save)

                    "#20;" +  "1;" + "inizia missione;" +                      // "rozpocznij misję" - begin mission
                    "#21;" +  "2;" + "missione:;" + "1;" + "21" + // "misja:" - mission (dummy menu)
                     "#30;" + "3;" + ";" + "1" +           // dummy menu (simple text)
                    "#31;" + "0;" + "missione;" + "1;" + "1;" + "35"   +          // "misje" - missions
                    "#32;" + "0;" + "comandi ;" + "1;" + "1;" + "36" +        // "obsługa" - controls
                    "#33;" + "1;" + "tutorial;" +                            // "tutorial"
                     "#35;" + "3;" + ";" + "1" + // dummy menu (missions...)
                     "#36;" + "3;" + ";" + "1" + // dummy menu (controls...)
                    "#25;" + "2;" + "risultati:;" + "1;" + ";" + "2;" + "missione;" + "campagna" + // "najlepsze wyniki" - best scores, "misje" - missions, "kampania" - campaign
                    "#26;" + "2;" + ";" + "1;" + "26" + // dummy menu (scores)
                     "#27;" + "1;" + " ;" + // empty text
                    "#24;" + "0;" + "cancella risultati;" + "0;" + "3;" + "17;" + "18;" + "19" + // "wyczyść wyniki" - clear high scores
                           "#17;" + "1;" + "sei sicuro che vuoi cancellare i risultati?" +  // "na pewno wyczyścić wyniki?" - do you really want to clear high scores?
                           ";#18;" + "1;" + "no" + //"nie" - no
                           ";#19;" + "1;" + "si" + ";" + //"tak" - yes
                    "#38;" + "2;" + "suono:;" + "1;" + ";" + "2;" + "spento;" + "acceso" + // "dźwięk:" - sound, "wył." - off, "wł." - on
                    "#39;" + "2;" + "volume:;" + "1;" + ";" + "6;" + "0;" + "1;" + "2;" + "3;" + "4;" + "5" +// "głośność:" - volume
                    "#41;" + "1;" + "continua;" +  // "kontynuuj" - continue
                    "#42;" + "0;" + "carica campagna;" +  // "wczytaj kampanię" - load campaign
                           "2;" + "1;" + "14" +
                    "#43;" + "1;" + "restart missione;" +    // restart misji
                    "#45;" + "1;" + "esci dal menu;" +    // wyjdź do menu
                    "#46;" + "0;" + "suono;" + "0;" +
                           "3;" +
                           "47;" +"48;" + "49;" +
                           "#47;" + "1;" +      "suono?;" +  // "włączyć dźwięk?" - enable sound
                           "#48;" +  "1;" + "no" + ";" + // "nie" - no
                           "#49;" +  "1;" + "si" + ";" + // "tak" - yes
                           "#50;" +  "0; ;" +
                           "2;" +  "4;" +
                           "51;" +"52;" + "53;" + "54" +
                     "#51;" + "1;" +  "missione successiva;" + // "następna misja" - next mission
                     "#52;" + "0;" + "salva campagna;" + // "zapisz kampanię" - save campaign
                            "2;" + "1;" + "15" +
                            "#53;" + "1;" + "restart missione;" +  // "restart misji" - restart mission
                            "#54;" + "1;" + "esci dal menu;" + // "wyjdź do menu" - exit to menu
                     "#55;" + "0;" + "linga;" + "0;" +
                           "6;" + "56;" + "57;" + "58;"
                            + "59;" + "60;" + "61"  +
                     "#56;" + "1;" + "english" +
                     "#57;" + "1;" + "français" +
                     "#58;" + "1;" + "italiano" +
                     "#59;" + "1;" + "deutsch" +
                     "#60;" + "1;" + "espa*ol" +
                     "#61;" + "1;" + "polski" +
                     "#62;" + "0;" + "esci;" +"0;" + "3;" +
                            "63;"   + "64;" + "65" +
                     "#63;" + "1;" +    "esci?;" +
                     "#64;" + "1;" +    "no" +";" +    "#65;" + "1;" +    "si" +";" +
                     "#66;" + "0;" + "esci dal menu;" +"0;" + // "wyjdź do menu" - exit to menu
                            "3;" +
                            "67;" + "68;" + "69" +
                     "#67;" + "1;" +        "esci dal menu?;" +    // "wyjdź do menu?" - exit to menu?
                            "#68;" +  "1;" + "no" + ";" + // "nie" - no
                            "#69;" +  "1;" + "si" + ";" + // "tak" - yes
                    "#70;" + "0;" + "overite;" + "0;" + "3;" + "71;" + "72;" + "73" + // "nadpisz dane" - overrite
                           "#71;" + "1;" +     "lo stato attuale sara cancellato. desideri continuare?;" +  // "poprzednia gra zostanie utracona. czy chcesz kontynuować?" -
                           // "the previous game will be lost. do you want to continue?"
                           "#72;" + "1;" + "no" + ";" + // no
                           "#73;" +"1;" + "si" + ";" + // yes
                     "#";



            // Tutorial screen text
            tutorialText =
            "24@benvenuto nel tutorial.  qui impari il pilotaggio dell'elicottero.;0;1@" +
            "con la freccia destra si va alla pagina successiva, con"
                    + " la freccia sinistra si ritorna alla pagina precedente e con il tasto softkey destro si esce dal tutorial.;0;1@" +
            "nella parte superiore dello schermo $ indicato il numero di missili, il tempo mancante alla "
                    + "fine della missione e la distanza dal punto di controllo successivo.;0;1@" +
            "nella parte inferiore dello schermo, nella cabina di pilotaggio vi $ indicato livello di carburante, stato di blindaggio e la mappa con il radar segnalante la prossima posizione del nemico.;0;0@" +
            "controlla livello di carburante e il numero di missili, sono rimasti pochi.;1;0@" +
            "davanti all'elicottero si vede una botte con il carburante.;0;0@" +
            "raccogli le botti per fare il rifornimento di carburante.;0;0@" +
            "stato di blindaggio indica dove e in che modo $ stato danneggiato l'elicottero.;2;0@" +
            "ogni componente dell'elicottero pu\u00f3 essere: completo (verde), "
                    + "colpito (giallo), danneggiato (rosso) oppure distrutto. ;2;0@" +
            "nel caso della distruzione di uno dei componenti del tuo elicottero, il veicolo si fracassa.;2;0@" +
            "usa il radar. segnala la zona circostante e i nemici nella prossimit^.;3;0@" +
            "la freccia indica la direzione del volo.;3;0@" +
            "nella parte bassa della cabina di pilotaggio si trovano dei indicatori di sistemi dell'elicottero. "
                    + "da sinistra: rotore, carburante, elettronica, armi e comandi.;4;0@" +
            "stato di sistemi: funzionale (verde), danneggiato (giallo), distrutto (rosso).;4;0@" +
            "danneggiamento di qualsiasi sistema causa instabilit^ del volo.;4;0@" +
            "l'elicottero pu\u00f3 essere comandato con le frecce o con i tasti numerici.;0;0@" +
            "accelerazione - su oppure 2, rallentamento - gi% oppure 8, giro-"
                    + " destra/sinistra oppure 4/6, schivata a sinistra 1, schivata a destra 3.;0;0@" +
            "lancio missili - fire oppure 5, ricordati che il numero dei missili $ limitato.;0;0@" +
            "prima di ogni missione riceverai le informazioni sugli obbiettivi che devi "
                    + "realizzare per terminare la missione.;0;0@" +
            "in ogni momento potrai aprire la mappa del territorio intero per programmare il percorso del volo.;0;0@" +
            "cerca di programmare precisamente ogni missione e scegliere il migliore percorso. cos[ "
                    + "eviti dei combattimenti inutili.;0;0@" +
            "pausa #.;0;0@" +
            "accesso al menu della missione - softkey destro.;0;0@" +
            "buona fortuna giovane pilota!;0;0@";

            // Plain text of eight lines, each ended by "\n" except the last. There are no blank
            // lines here.
            controlsText =
            "comandi:\n" +
            "su (2) - accellera\n" +
            "gi% (8) - ralenta\n" +
            "destro (6) - gira a destra\n" +
            "sinistro (4) - gira a sinistra\n" +
            "fire (5) - sparo\n" +
            "(1) - schivata a sinistra\n" +
            "(3) - schivata a destra";

            // Campaign help screen text
            campaignHelp =
            "prima di ogni missione riceverai le informazioni sul compito da eseguire. "
                    + "il tempo che disponi $ limitato, allora sbrigati!\n\n"
            + "vale la pena di programmare precisamente ogni missione. si "
                    + "pu\u00f3 raggiungere ogni obbiettivo con le strade diverse, in quel modo si evita "
                    + "l'incontro con le pattuglie nemiche. scopri le scorciatoie che ti permettono di "
                    + "risparmiare il preziosissimo tempo.\n\n"
            + "dopo il compimento della missione viene visualizzato un resoconto e il punteggio "
                    + "che hai raggiunto.\n\n"
            + "durante la campagna devi compiere le missioni consecutive. dopo ciascuna missione "
                    + "potrai registrare il punteggio ottenuto e continuare. il punteggio della campagna "
                    + "$ la somma dei punti ottenuti nella singola missione.\n\n"
            + "il gioco ha tre livelli di difficolt^: semplice, medio, avanzato ed esperto. a ciascun "
                    + "livello $ assegnato un relativo numero dei missili e un relativo tempo per compiere la missione.";

            // Campaign summary for mission selection
            missionList =
                    "19#" +
                    "'recluta'#" + "0#" + "900#" + "10#" +
                    "'navi'#" + "2#" + "200#" + "10#" +
                    "'trasporto d'armi'#" + "2#" + "0#" + "30#" +
                    "'campo di mine'#" + "0#" + "200#" + "10#" +
                    "'settore di esplorazione b-12'#" + "3#" + "150#" + "10#" +
                    "'sterminio'#" + "1#" + "0#" + "40#" +
                    "'trappola'#" + "1#" + "0#" + "40#" +
                    "'chiamata di urgenza'#" + "0#" + "150#" + "10#" +
                    "'caccia all'elicottero'#" + "4#" + "200#" + "10#" +
                    "'localizzazione di base'#" + "0#" + "300#" + "10#" +
                    "'evacuazione'#" + "0#" + "0#" + "50#" +
                    "'missione aiuto'#" + "0#" + "500#" + "10#" +
                    "'falso s.o.s.'#" + "0#" + "500#" + "10#" +
                    "'stazione di trasmissione'#" + "0#" + "500#" + "10#" +
                    "'basa dati'#" + "0#" + "500#" + "10#" +
                    "'fabbrica dei veicoli'#" + "2#" + "500#" + "10#" +
                    "'porto'#" + "2#" + "500#" + "10#" +
                    "'settore d-10'#" + "0#" + "500#" + "10#" +
                    "'nave di comando'#" + "2#" + "500#" + "10#";
        }
        else if(language == 4)
        {
            continueButton = "fortfahren";
            backButton = "zurück";
            menuButton = "menü";
            selectButton = "wahl";
            yesButton = "ja";
            noButton = "nein";
            changeButton = "webte";
            // Whole messages that stand alone. Only checkpointMsg ends with a space, so only it
            // expects text joined after it.
            outOfFuelMsg = "kraftstoff leer";
            timeUpMsg = "die zeit ist um";
            endOfMapMsg = "ende der landkarte";
            checkpointMsg = "checkpoint ";
            difficultyNames[0] = "leicht";
            difficultyNames[1] = "mittel";
            difficultyNames[2] = "schwer";
            difficultyNames[3] = "expert";
            // The question form pairs with this branch's yes and no labels, "ja" and "nein".
            firstMissionPrompt = "das ist deine erste mission. das  tutorial aufrufen?";
            missionWord = "mission";
            pointsSuffix = " punkte";
            difficultyLabel = "schwierigkeit";
            targetsLabel = "ziele";
            completeTaskText = "beende die mission";
            // Three literals folded into one constant. The spaces at the literal boundaries sit at
            // the start of the next literal here rather than at the end of the previous one, and
            // either placement works.
            missionBriefings[0] = "herzlich willkommen, junger pilot! kurz nach dem start vom flugzeugträger fliege "
                    + "landwärts zum sektor b-13, der auf der landkarte merkiert wurde. warte dort auf weitere"
                    + " befehle. achte auf feindliche hubschrauber.";
            missionBriefings[1] = "die terroristen greifen unsere handelswege an. die satelliten zeigen, "
                    + "dass sie eine falle bei dem laak-see aufgestellt haben. zerstöre alle schiffe des feindes "
                    + "in der nähe vom see";
            missionBriefings[2] = "wir markierten auf deiner lankarte ein schiff, das die waffen"
                    + " für terroristen vom nahen osten befördert. zerstöre das schiff, um den transport zu verhindern.";
            missionBriefings[3] = "wir brauchen dich in einem anderen bereich. fliege zum sektor b-12 so schnell wie du kannst. "
                    + "achte auf minen, dein radargerät sieht sie nicht.";
            missionBriefings[4] = "unsere flugzeuge werden ständig durch die landeinheiten der terroristen angegriffen. "
                    + "erkunde den sektor b-12. finde und zerstöre die feindlichen panzer. ";
            missionBriefings[5] = "in der nähe von unserem stützpunkt haben wir eine erhöhte aktivität des gegners bemerkt. zerstöre alle seine einheiten.";
            missionBriefings[6] = "den neuesten satellitenaufnahmen nach haben die terroristen eine falle auf der insel islea "
                    + "aufgestellt und warten jetzt auf unser containerschiff. zerstöre alle einheiten des feindes"
                    + " in der nähe des sees, bevor unser schiff eingetroffen ist. wir haben wenig zeit!";
            missionBriefings[7] = "wir brauchen dich in einem anderen bereich. wähle den kürzesten weg und fliege zum sektor c-12.";
            missionBriefings[8] = "zerstöre alle hubschrauber am fluß reev entlang.";
            missionBriefings[9] = "wir haben unbestätigte informationen über die lokalisierung vom stützpunkt der terroristen. "
                    + "fliege dort und bestätige die informationen.";
            missionBriefings[10] = "vielen dank an dich ! wir sind der lokalisierung des feindlichen stützpunktes sicher."
                    + " wir haben dorthin 3 nooker-raketen abgefeuert. du hast 90 sekunden, um die gefahrenzone zu verlassen.";
            // A one-literal briefing. Like every slot, it must be assigned in this branch, or the
            // text from the previously selected language would remain in slot 11.
            missionBriefings[11] = "wir haben eine sos-meldung empfangen. fliege dort und check die meldung ab";
            missionBriefings[12] = "die sos-meldung war eine falle. gut, dass du es geschafft hast. das signal wurde von einer kleinen insel in deiner nähe gefunkt. fliege nach westen so schnell wie möglich.";
            missionBriefings[13] = "im westen von dir befindet sich eine insel mit der sendestation der terroristen. wir vermuten dort die server mit einer datenbank ihrer wichtigsten lokalisierungen."
                    + "besorge diese informtionen.";
            missionBriefings[14] = "gratulation! du hast de datenbank besorgt. wir wissen jetzt die lokalisierung ihrer drei wichtigsten stützpunkte. "
                    + "fliege zum sektor d-11 so schnell wie möglich.";
            missionBriefings[15] = "die lokalisierung von fahrzeugfabrik der terrosristen wurde auf der"
                    + " landkarte markiert. hast du alle abwehreinheiten abschossen, dann können unsere bombenflugzeuge die fabrik bombardieren.";
            missionBriefings[16] = "zerstöre alle schiffe, die den haupthafen der terroristen abwehren, um den weg zum hafen für"
                    + " unsere kriegssichffe zu räumen.";
            missionBriefings[17] = "fliege zum sektor d-10, wo sich die kommandozentrale des feindes befindet.";
            missionBriefings[18] = "zerstöre die kommandozentrale der terroristen. sie befindet sich in der bucht der aylend-insel"
                    + " auf dem flaggschiff. wenn es klappt, dann können sie ihre angriffe nicht koordinieren und sind ein leichtes ziel. das ist"
                    + " der wichtigste einsatz im kampf mit dem terrorismus.";
            // The two outcome words, each one word long in this branch.
            completedText = "beendet";
            uncompletedText = "gescheitert";
            unitsDestroyedHeader = "zerstörte einheiten:";
            helicoptersLabel = "hubschrauber - ";
            patrolBoatsLabel = "patrouillenboote - ";
            tanksLabel = "panzer - ";
            // Shorter than the other branches' wording. It still ends with ": ", so a time joined
            // after it stays separated.
            missionTimeLabel = "dauer: ";
            scoreLabel = "punkte: ";
            destroyedUnitsLabel = "zerstörte einheiten: ";
            timeBonusLabel = "zeitbonus: +";
            damagesLabel = "schaden: -";
            difficultyLevelLabel = "schwierigkeit: x";
            missionResultLabel = "ergabnis der mission: ";
            campaignScoreLabel = "ergabnis der kampagne: ";
            // Ends with ": ". Joining 3 gives "anzahl von leben: 3".
            livesCountLabel = "anzahl von leben: ";
            gameOverText = "spielende";
            lastLifeText = "das ist dein letztes leben";
            // The suffix is empty, as in Polish and French. Joining "leben geblieben: ", 1 and ""
            // gives "leben geblieben: 1".
            livesLeftPrefix = "leben geblieben: ";
            livesLeftSuffix = "";
            // Ends with ": ", so a score joined after it, such as 3100, completes the sentence as
            // "...von: 3100".
            campaignCongratsText = "gratulation! du hast die kampagne beendet mit einem ergabnis von: ";
            // Each of the three texts leaves the bracket open after "(stufe: ", and closeParen
            // closes it once a level name is joined in.
            bestResultText = "das ist das beste ergebnis (stufe: ";
            secondResultText = "das ist das zweitbeste ergebnis (stufe: ";
            thirdResultText = "das ist das drittbeste ergebnis (stufe: ";
            closeParen = ")";
            // A whole message with nothing expected after it.
            noSavedGamesText = "gespeicherte spiele nicht vorhanden";
            slotLabel = "position ";
            autosaveSuffix = " (autospeicherung)";
            pausedText = "pause";
            continueHint = "# - fortfahren";
            moreGamesText = "mehr spiele";
            // Same text and line breaks as every other branch once joined.
            aboutText = "3d river storm 2\n\n" +
                "v.1.0.1\n\n" +
                "(c)2009 examplesoft\n\n" +
                "published by\nexamplesoft\n\n" +
                    "www.examplesoft.example";
            // Same record ids as the English set. Record 55 lists 56 to 61, whose labels run
            // english, français, italiano, deutsch, espa*ol, polski. Each id minus 55 therefore
            // gives the setLanguage code of that language: 59 "deutsch" gives 4.
            menuDefinitions =
                    "74#" +
                    "0;" + "0; ;" +                             // " " - main menu
                    "0;7;1;2;3;4;5;6;7;" +
                     "#4;" +   "0;" + "einstellungen;" + "0;" +       // "ustawienia" - menu settings (from main menu)
                           "4;" + "38;" + "39;" + "55;" + "24" +
                     "#40;" + "0; ;" +                        // " " - in-game menu
                            "2;" + "5;" + "41;" + "42;" + "43;" + "44;" + "45" +
                     "#44;" +   "0;" + "einstellungen;" + "2;" + // "ustawienia" - menu settings (from in game menu)
                           "2;" + "38;" + "39" +
                     "#1;"  +   "0;" + "kampagne;" + "0;" +       // "kampania" - menu campaign
                           "4;" + "13;" + "10;" + "11;" + "12" +
                     "#2;"  +   "0;" + "mission;" + "0;" +           // "pojedyńcza misja" - menu single mission
                           "3;" + "20;" + "21;" + "11" +
                     "#3;"  +   "0;" + "highscore;" + "1;" +         // "wyniki" - menu score
                           "3;" + "25;" + "26;" + "27" +
                     "#5;"  +   "0;" + "anleitung;" + "0;" +       // "instrukcje" - menu instructions
                           "3;" + "31;" + "32;" + "33" +
                    "#6;"   +  "0;" + "über das spiel;" + "1;" +            // "o grze" - menu about
                           "1;" + "30" +
                    "#7;"  +  "1;" + "ende;" +                             // "koniec" - menu exit
                    "#13;" +  "1;" + "fortfahren;" +                          // "kontynuuj" - continue
                    "#10;" +  "1;" + "neue kampagne;" +                      // "nowa kampania" - new campaign
                    "#11;" +  "2;" + "schwierigkeit:;" + "1;" +          // "poziom trudności:" - difficulty:
                           ";" + "4;" + "leicht;" + "mittel;" + "schwer;" + "expert" +                          // "niski" - low, "średni"- medium, "wysoki" - high, "ekspert" - expert
                    "#12;" +  "0;" + "kampagne laden;" + "0;" +            // "wczytaj kampanię" - load campaign
                           "1;" + "14" +
                     "#14;" + "11;" + ";" + //dummy menu (choose save to load)
                     "#15;" + "11;" + ";" + //dummy menu (choose save to save)

                    "#20;" +  "1;" + "mission beginnen;" +                      // "rozpocznij misję" - begin mission
                    "#21;" +  "2;" + "mission:;" + "1;" + "21" + // "misja:" - mission (dummy menu)
                     "#30;" + "3;" + ";" + "1" +           // dummy menu (simple text)
                    "#31;" + "0;" + "mission;" + "1;" + "1;" + "35"   +          // "misje" - missions
                    "#32;" + "0;" + "bedienung;" + "1;" + "1;" + "36" +        // "obsługa" - controls
                    "#33;" + "1;" + "tutorial;" +                            // "tutorial"
                     "#35;" + "3;" + ";" + "1" + // dummy menu (missions...)
                     "#36;" + "3;" + ";" + "1" + // dummy menu (controls...)
                    "#25;" + "2;" + "highscore:;" + "1;" + ";" + "2;" + "missions;" + "kampagne" + // "najlepsze wyniki" - best scores, "misje" - missions, "kampania" - campaign
                    "#26;" + "2;" + ";" + "1;" + "26" + // dummy menu (scores)
                     "#27;" + "1;" + " ;" + // empty text
                    "#24;" + "0;" + "highscore löschen;" + "0;" + "3;" + "17;" + "18;" + "19" + // "wyczyść wyniki" - clear high scores
                           "#17;" + "1;" + "bist du sicher?" +  // "na pewno wyczyścić wyniki?" - do you really want to clear high scores?
                           ";#18;" + "1;" + "nein" + //"nie" - no
                           ";#19;" + "1;" + "ja" + ";" + //"tak" - yes
                    "#38;" + "2;" + "ton:;" + "1;" + ";" + "2;" + "aus;" + "ein" + // "dźwięk:" - sound, "wył." - off, "wł." - on
                    "#39;" + "2;" + "lautstärke:;" + "1;" + ";" + "6;" + "0;" + "1;" + "2;" + "3;" + "4;" + "5" +// "głośność:" - volume
                    "#41;" + "1;" + "fortfahren;" +  // "kontynuuj" - continue
                    "#42;" + "0;" + "kampagne laden;" +  // "wczytaj kampanię" - load campaign
                           "2;" + "1;" + "14" +
                    "#43;" + "1;" + "mission neu laden;" +    // restart misji
                    "#45;" + "1;" + "zurück ins menü;" +    // wyjdź do menu
                    "#46;" + "0;" + "ton;" + "0;" +
                           "3;" +
                           "47;" +"48;" + "49;" +
                           "#47;" + "1;" +      "ton?;" +  // "włączyć dźwięk?" - enable sound
                           "#48;" +  "1;" + "nein" + ";" + // "nie" - no
                           "#49;" +  "1;" + "ja" + ";" + // "tak" - yes
                           "#50;" +  "0; ;" +
                           "2;" +  "4;" +
                           "51;" +"52;" + "53;" + "54" +
                     "#51;" + "1;" +  "nächste mission;" + // "następna misja" - next mission
                     "#52;" + "0;" + "kampagne speichern;" + // "zapisz kampanię" - save campaign
                            "2;" + "1;" + "15" +
                            "#53;" + "1;" + "mission neu laden;" +  // "restart misji" - restart mission
                            "#54;" + "1;" + "zurück ins menü;" + // "wyjdź do menu" - exit to menu
                     "#55;" + "0;" + "sprache;" + "0;" +
                           "6;" + "56;" + "57;" + "58;"
                            + "59;" + "60;" + "61"  +
                     "#56;" + "1;" + "english" +
                     "#57;" + "1;" + "français" +
                     "#58;" + "1;" + "italiano" +
                     "#59;" + "1;" + "deutsch" +
                     "#60;" + "1;" + "espa*ol" +
                     "#61;" + "1;" + "polski" +
                     "#62;" + "0;" + "ende;" +"0;" + "3;" + // exit
                            "63;"   + "64;" + "65" +
                     "#63;" + "1;" +    "ende?;" +
                     "#64;" + "1;" +    "nein" +";" +    "#65;" + "1;" +    "ja" +";" +
                     "#66;" + "0;" + "zurück ins menü;" +"0;" + // "wyjdź do menu" - exit to menu
                            "3;" +
                            "67;" + "68;" + "69" +
                     "#67;" + "1;" +        "zurück ins menü?;" +    // "wyjdź do menu?" - exit to menu?
                            "#68;" +  "1;" + "nein" + ";" + // "nie" - no
                            "#69;" +  "1;" + "ja" + ";" + // "tak" - yes
                    "#70;" + "0;" + "overite;" + "0;" + "3;" + "71;" + "72;" + "73" + // "nadpisz dane" - overrite
                           "#71;" + "1;" +     "deine fortschritte werden gelöscht. möchtest du fortfahren?;" +  // "poprzednia gra zostanie utracona. czy chcesz kontynuować?" -
                           // "the previous game will be lost. do you want to continue?"
                           "#72;" + "1;" + "nein" + ";" + // no
                           "#73;" +"1;" + "ja" + ";" + // yes
                     "#";



            // Tutorial screen text
            tutorialText =
            "24@herzlich willkommen im tutorial. hier lernst du wie der hubschrauber zu fliegen ist.;0;1@" +
            "drücke die rechte pfeil-taste, um zur nächsten seite zu gehen, drücke die linke pfeil-taste,"
                    + " um die vorige seite aufzurufen. drücke die rechte softkey-taste, um das tutorial zu beenden.;0;1@" +
            "oben auf dem bildschirm ist die übrige anzahl von raketen, zeit zum missionsende und "
                    + "entfernung vom nächsten checkpoint  sichtbar.;0;1@" +
            "unten auf dem bildschirm siehst du die kraftstoffreserve, panzerzustand und landkarte mit einem"
                    + " radargerät, das die position der nächsten gegner anzeigt.;0;0@" +
            "kontrolliere die kraftstoffmenge und raketenzahl, es gibt nicht viel davon.;1;0@" +
            "vor dem hubschrauber gibt es ein kraftstofffass.;0;0@" +
            "sammle die fässer, um die kraftstoffmenge zu  vergrößern.;0;0@" +
            "der panzerzustand zeigt an wo und wie sehr der hubschrauber beschädigt wurde.;2;0@" +
            "jedes teil des hubschraubers kann: unversehrt (grün), getroffen (gelb), beschädigt (rot)"
                    + " oder zerstört sein.;2;0@" +
            "ist eines der teile zerstört, stürzt der hubschrauber ab.;2;0@" +
            "benutze das radargerät, es zeigt  die nächste umgebung und die gegner in der nächsten umgebung an.;3;0@" +
            "der pfeil zeigt die flugrichtung an.;3;0@" +
            "unten im cockpit befinden sich die hubschraubersystem-anzeigen. von links: rotor,"
                    + " kraftstoff, elektronik, waffen und steuerung.;4;0@" +
            "jedes systemteil kann in einem der drei zustände arbeiten: ungestört (grün),"
                    + " beschädigt (gelb) und zerstört (rot).;4;0@" +
            "zerstörung eines der systemteile kann einen instabilen flug verursachen.;4;0@" +
            "den hubschrauber kannst du mit pfeilen oder nummerntaste steuern.;0;0@" +
            "beschleunigung - oben oder 2, verlangsamung - unten oder 8, abbiegen - rechts/links oder 4/6,"
                    + " linkes ausweichmanöwer - 1, rechtes ausweichmanöwer - 3.;0;0@" +
            "um die rakete abzufeuern, drücke feuer-taste oder 5, achte darauf, dass ihre "
                    + "zahl begrenzt ist.;0;0@" +
            "vor jeder mission wirst du über die ziele informiert, die erfüllt werden müssen,"
                    + " um die mission zu beenden.;0;0@" +
            "jederzeit kannst du einsicht die landkarte nehmen"
                    + " und die flugroute festlegen.;0;0@" +
            "bemühe dich, die mission gut zu planen. wähle den besten weg zum ziel. dadurch kann"
                    + " ein unnötiger schusswechsel vemieden werden.;0;0@" +
            "pasue - #.;0;0@" +
            "einblick ins missionsmenü - rechte softkey.;0;0@" +
            "viel glück, junger pilot!;0;0@";

            // Plain text of eight lines separated by "\n", with no blank lines.
            controlsText =
            "bedienung:\n" +
            "oben (2) - beschleunigung\n" +
            "unten (8) - verlangsamung\n" +
            "rechts (6) - rechts abbiegen\n" +
            "links (4) - links abbiegen\n" +
            "feuer (5) - feuerwaffe\n" +
            "(1) - linkes ausweichmanöwer\n" +
            "(3) - rechtes ausweichmanöwer";

            // Campaign help screen text
            campaignHelp =
            "vor jeder mission kriegst du informationen über aufgaben, die zu erfülen sind."
                    + " deine zeit ist begrenzt. beile dich!\n\n"
            + "jede mission soll gut geplant werden. das"
                    + " ziel kann man über mehrere wege erreichen, manchmal sogar der feindlichen streife ausweichend. suche"
                    + " abkürzungen, dadurch kannst du  wertvolle zeit sparen"
                    + "nach der mission wird dein resultat und die zahl der erreichten punkte gezeigt.\n\n"
            + "in der kampagne sind aufeinanderfolgende missionen zu erfüllen. nach jeder mission ist es möglich,"
                    + " das spiel zu speichern, um es später fortzufahren. die kampagnenpunkte ergeben sich aus der gesamtzahl"
                    + " von punkten für einzelne missionen.\n\n"
            + "im spiel gibt es vier schwierigkeitsstufen: leicht, mittel, schwer und expert."
                    + " davon hängt die raketenzahl und missionszeit ab";

            // Campaign summary for mission selection
            missionList =
                    "19#" +
                    "'rekrut'#" + "0#" + "900#" + "10#" +
                    "'schiffe'#" + "2#" + "200#" + "10#" +
                    "'waffentransport'#" + "2#" + "0#" + "30#" +
                    "'minenfeld'#" + "0#" + "200#" + "10#" +
                    "'aufklärung vom sektor b-12'#" + "3#" + "150#" + "10#" +
                    "'vernichtung'#" + "1#" + "0#" + "40#" +
                    "'falle'#" + "1#" + "0#" + "40#" +
                    "'sos-meldung'#" + "0#" + "150#" + "10#" +
                    "'hubschrauber-jagd'#" + "4#" + "200#" + "10#" +
                    "'stützpunkt-lokalisierung'#" + "0#" + "300#" + "10#" +
                    "'evakuierung'#" + "0#" + "0#" + "50#" +
                    "'hilferuf'#" + "0#" + "500#" + "10#" +
                    "'falsche sos-meldung'#" + "0#" + "500#" + "10#" +
                    "'sendestation'#" + "0#" + "500#" + "10#" +
                    "'datenbank'#" + "0#" + "500#" + "10#" +
                    "'fahrzeugfabrik'#" + "2#" + "500#" + "10#" +
                    "'hafen'#" + "2#" + "500#" + "10#" +
                    "'sektor d-10'#" + "0#" + "500#" + "10#" +
                    "'führungsschiff '#" + "2#" + "500#" + "10#";
        }
        else if(language == 5)
        {
            // Spanish branch. It keeps characters such as '{', ']' and '*' inside words exactly as
            // written, alongside typed accented letters such as "á" that depend on the source
            // encoding.
            continueButton = "continuar";
            backButton = "atrás";
            menuButton = "menú";
            selectButton = "elección";
            yesButton = "si";
            noButton = "no";
            changeButton = "variación";
            // Whole messages, with only checkpointMsg ending in a space for text joined after it.
            outOfFuelMsg = "falta combustible";
            timeUpMsg = "tiempo terminado";
            endOfMapMsg = "mapa terminado";
            checkpointMsg = "punto de control ";
            // The four names match the four choices of menu record 11 in this branch: bajo, medio,
            // alto, experto.
            difficultyNames[0] = "bajo";
            difficultyNames[1] = "medio";
            difficultyNames[2] = "alto";
            difficultyNames[3] = "experto";
            // Starts its question with a '{' kept as written. The same character opens the
            // questions in records 17, 63, 67 and 71 of this branch's menuDefinitions.
            firstMissionPrompt = "esta es tu primera misión. {iniciar el tutorial?";
            missionWord = "misión";
            pointsSuffix = " puntos";
            difficultyLabel = "nivel de dificultad";
            targetsLabel = "metas";
            completeTaskText = "completa tu tarea";
            // Three literals joined at compile time. Each boundary keeps one space, so words from
            // neighbouring literals stay apart.
            missionBriefings[0] = "]bienvenido jóven piloto! poco después de despegar desde el portaaviones "
                    + "dirígete hacia el bosque, al sector b-13 que está marcado en el mapa. allí recibirás nuevas"
                    + " órdenes. ten cuidado con los helicópteros enemigos.";
            missionBriefings[1] = "los terroristas atacan nuestras rutas comerciales. "
                    + "los satélites han detectado que hay una trampa cerca del lago iaak. tienes que destruir"
                    + " todos los buques enemigos que estén cerca del lago.";
            missionBriefings[2] = "en el mapa que tienes marcamos la situación de un buque que transporta armas"
                    + " para terroristas del oriente próximo. para no dejar que este buque pase deberás destruirlo.";
            missionBriefings[3] = "te necesitamos en otra región. ven al sector b-12 lo más pronto posible. "
                    + "ten cuidado con las minas, tu radar no es capaz de detectarlas.";
            missionBriefings[4] = "nuestros aviones siguen siendo atacados por las unidades "
                    + "terrestres de terroristas. realiza reconocimiento del sector b-12. deberás encontrar y destruir "
                    + "los tanques del enemigo.";
            missionBriefings[5] = "muy cerca de nuestra base se observó intensificada actividad del enemigo. destruye todas sus unidades.";
            missionBriefings[6] = "según las fotos de satélite más recientes los terroristas prepararon un asecho en la isla islea "
                    + "y allí están esperando nuestro buque portacontenedores. deberás destruir todas las unidades"
                    + " enemigas que estén cerca del lago antes de que llegue allí nuestro buque. ]no tendrás mucho tiempo!";
            missionBriefings[7] = "te necesitamos en otra región. toma la ruta más próxima y ven al sector c-12.";
            missionBriefings[8] = "deberás destruir todos los helicópteros que encuentres a lo largo del río reev.";
            missionBriefings[9] = "tenemos información no confirmada sobre la situación de la base de "
                    + "terroristas. vete al lugar indicado y confirma que la base existe.";
            missionBriefings[10] = "gracias a ti estamos seguros de la situación de la base enemiga. vamos a lanzar allí "
                    + "3 cohetes de tipo nooker. tendrás 90 segundos para evacuarte de la zona peligrosa.";
            // A one-literal briefing for slot 11, which pairs with missionList group 11, named
            // 'rescate' in this branch.
            missionBriefings[11] = "recibimos un informe s.o.s. ve allí y comprueba quien necesita ayuda.";
            missionBriefings[12] = "el informe s.o.s. fue una trampa. suerte que fueras capaz de escapar. en realidad, "
                    + "la se*al fue enviada desde una peque*a isla situada cerca de ti. dirígete al oeste lo más pronto posible.";
            missionBriefings[13] = "al oeste de tu posición hay una isla con emisora de terroristas. sospechamos que allí"
                    + " tienen sus servidores con la base de datos de la situación de sus puntos más importantes."
                    + " consigue esta información.";
            missionBriefings[14] = "]felicidades! encontraste la base de datos. ahora ya conocemos la situación de sus tres bases"
                    + " más importantes. dirígete cuanto antes al sector d-11.";
            missionBriefings[15] = "la localización de la fábrica de vehículos de terroristas está marcada en tu mapa. "
                    + "cuando derribes todas las unidades que la defiendan, nuestros aviones bombarderos podrán"
                    + " bombardearla.";
            missionBriefings[16] = "destruye todos los buques que defiendan el puerto principal de terroristas para dejar"
                    + " libre el camino para nuestros acorazados que se están dirigiendo al puerto.";
            missionBriefings[17] = "dirígete al sector d-10 donde se encuentra el centro de mando del enemigo.";
            missionBriefings[18] = "destruye el centro principal de mando de los terroristas. se encuentra en el golfo de la isla"
                    + " avlend en un buque de mando. sin el centro no serán capaces de coordinar sus ataques y sin problema los"
                    + " destruiremos a todos. es la misión más importante de la historia de la lucha contra el terrorismo. ]suerte!";
            // The two outcome words. The second is two words long, so space reserved for it must
            // allow for that.
            completedText = "completada";
            uncompletedText = "no completada";
            unitsDestroyedHeader = "unidades destruidas:";
            helicoptersLabel = "helicópteros - ";
            patrolBoatsLabel = "bote de patrulla - ";
            tanksLabel = "tanques - ";
            missionTimeLabel = "duración de la misión: ";
            scoreLabel = "puntos: ";
            destroyedUnitsLabel = "unidades destruidas: ";
            timeBonusLabel = "bono por duración: +";
            damagesLabel = "da*os: -";
            difficultyLevelLabel = "nivel de dificultad: x";
            missionResultLabel = "resultado de la misión: ";
            campaignScoreLabel = "resultado de la campa*a: ";
            // Ends with ": ". Joining 2 gives "vidas: 2".
            livesCountLabel = "vidas: ";
            gameOverText = "final de juego";
            lastLifeText = "última vida";
            // The suffix is a single space. Joining "quedan vidas: ", 3 and " " gives "quedan
            // vidas: 3 ".
            livesLeftPrefix = "quedan vidas: ";
            livesLeftSuffix = " ";
            // Ends with the last word and no trailing space. A score joined straight after it
            // follows "resultado" with no gap.
            campaignCongratsText = "]felicidades! terminaste la campa*a con el resultado";
            bestResultText = "]este es el mejor resultado! (nivel: ";
            secondResultText = "]este es el segundo resultado! (nivel: ";
            thirdResultText = "]este es el tercer resultado! (nivel: ";
            closeParen = ")";
            // A whole message with nothing expected after it.
            noSavedGamesText = "faltan juegos guardados";
            slotLabel = "puesto ";
            autosaveSuffix = " (guardar automáticamente)";
            pausedText = "pausar";
            continueHint = "# - continuar";
            moreGamesText = "más juegos";
            // Same five blocks as every branch, split over literals in this branch's own way.
            aboutText = "3d river storm 2\n\n" +
                "v.1.0.1\n\n" +
                "(c)2009 examplesoft\n\n" +
                "published by\nexamplesoft\n\n" +
                    "www.examplesoft.example";
            // Same record ids as the other branches, with the labels translated. Record 62 keeps
            // the shape id, 0, title, 0, count 3, then ids 63 to 65, whose question, "no" and
            // "yes" order matches every other branch.
            menuDefinitions =
                    "74#" +
                    "0;" + "0; ;" +                             // " " - main menu
                    "0;7;1;2;3;4;5;6;7;" +
                     "#4;" +   "0;" + "configuración;" + "0;" +       // "ustawienia" - menu settings (from main menu)
                           "4;" + "38;" + "39;" + "55;" + "24" +
                     "#40;" + "0; ;" +                        // " " - in-game menu
                            "2;" + "5;" + "41;" + "42;" + "43;" + "44;" + "45" +
                     "#44;" +   "0;" + "configuración;" + "2;" + // "ustawienia" - menu settings (from in game menu)
                           "2;" + "38;" + "39" +
                     "#1;"  +   "0;" + "campa*a;" + "0;" +       // "kampania" - menu campaign
                           "4;" + "13;" + "10;" + "11;" + "12" +
                     "#2;"  +   "0;" + "misión;" + "0;" +           // "pojedyńcza misja" - menu single mission
                           "3;" + "20;" + "21;" + "11" +
                     "#3;"  +   "0;" + "resultados;" + "1;" +         // "wyniki" - menu score
                           "3;" + "25;" + "26;" + "27" +
                     "#5;"  +   "0;" + "instrucciones;" + "0;" +       // "instrukcje" - menu instructions
                           "3;" + "31;" + "32;" + "33" +
                    "#6;"   +  "0;" + "sobre el juego;" + "1;" +            // "o grze" - menu about
                           "1;" + "30" +
                    "#7;"  +  "1;" + "salir;" +                             // "koniec" - menu exit
                    "#13;" +  "1;" + "continuar;" +                          // "kontynuuj" - continue
                    "#10;" +  "1;" + "nueva campa*a;" +                      // "nowa kampania" - new campaign
                    "#11;" +  "2;" + "nivel de dificultad:;" + "1;" +          // "poziom trudności:" - difficulty:
                           ";" + "4;" + "bajo;" + "medio;" + "alto;" + "experto" +                          // "niski" - low, "średni"- medium, "wysoki" - high, "ekspert" - expert
                    "#12;" +  "0;" + "cargar campa*a;" + "0;" +            // "wczytaj kampanię" - load campaign
                           "1;" + "14" +
                     "#14;" + "11;" + ";" + //dummy menu (choose save to load)
                     "#15;" + "11;" + ";" + //dummy menu (choose save to save)

                    "#20;" +  "1;" + "iniciar misión;" +                      // "rozpocznij misję" - begin mission
                    "#21;" +  "2;" + "misión:;" + "1;" + "21" + // "misja:" - mission (dummy menu)
                     "#30;" + "3;" + ";" + "1" +           // dummy menu (simple text)
                    "#31;" + "0;" + "misión;" + "1;" + "1;" + "35"   +          // "misje" - missions
                    "#32;" + "0;" + "control;" + "1;" + "1;" + "36" +        // "obsługa" - controls
                    "#33;" + "1;" + "tutorial;" +                            // "tutorial"
                     "#35;" + "3;" + ";" + "1" + // dummy menu (missions...)
                     "#36;" + "3;" + ";" + "1" + // dummy menu (controls...)
                    "#25;" + "2;" + "resultados:;" + "1;" + ";" + "2;" + "misión;" + "campa*a" + // "najlepsze wyniki" - best scores, "misje" - missions, "kampania" - campaign
                    "#26;" + "2;" + ";" + "1;" + "26" + // dummy menu (scores)
                     "#27;" + "1;" + " ;" + // empty text
                    "#24;" + "0;" + "borrar resultados;" + "0;" + "3;" + "17;" + "18;" + "19" + // "wyczyść wyniki" - clear high scores
                           "#17;" + "1;" + "{estás seguro de que quieres borrar resultados?" +  // "na pewno wyczyścić wyniki?" - do you really want to clear high scores?
                           ";#18;" + "1;" + "no" + //"nie" - no
                           ";#19;" + "1;" + "si" + ";" + //"tak" - yes
                    "#38;" + "2;" + "sonido:;" + "1;" + ";" + "2;" + "apagar;" + "encender" + // "dźwięk:" - sound, "wył." - off, "wł." - on
                    "#39;" + "2;" + "volumen:;" + "1;" + ";" + "6;" + "0;" + "1;" + "2;" + "3;" + "4;" + "5" +// "głośność:" - volume
                    "#41;" + "1;" + "continuar;" +  // "kontynuuj" - continue
                    "#42;" + "0;" + "cargar campa*a;" +  // "wczytaj kampanię" - load campaign
                           "2;" + "1;" + "14" +
                    "#43;" + "1;" + "reinicia misión;" +    // restart misji
                    "#45;" + "1;" + "salir al menú;" +    // wyjdź do menu
                    "#46;" + "0;" + "sonido;" + "0;" +
                           "3;" +
                           "47;" +"48;" + "49;" +
                           "#47;" + "1;" +      "sonido?;" +  // "włączyć dźwięk?" - enable sound
                           "#48;" +  "1;" + "no" + ";" + // "nie" - no
                           "#49;" +  "1;" + "si" + ";" + // "tak" - yes
                           "#50;" +  "0; ;" +
                           "2;" +  "4;" +
                           "51;" +"52;" + "53;" + "54" +
                     "#51;" + "1;" +  "siguiente misión;" + // "następna misja" - next mission
                     "#52;" + "0;" + "guardar campa*a;" + // "zapisz kampanię" - save campaign
                            "2;" + "1;" + "15" +
                            "#53;" + "1;" + "reinicia misión;" +  // "restart misji" - restart mission
                            "#54;" + "1;" + "salir al menú;" + // "wyjdź do menu" - exit to menu
                     "#55;" + "0;" + "idioma;" + "0;" +
                           "6;" + "56;" + "57;" + "58;"
                            + "59;" + "60;" + "61"  +
                     "#56;" + "1;" + "english" +
                     "#57;" + "1;" + "français" +
                     "#58;" + "1;" + "italiano" +
                     "#59;" + "1;" + "deutsch" +
                     "#60;" + "1;" + "espa*ol" +
                     "#61;" + "1;" + "polski" +
                     "#62;" + "0;" + "exit;" +"0;" + "3;" + // exit
                            "63;"   + "64;" + "65" +
                     "#63;" + "1;" +    "{salir?;" +
                     "#64;" + "1;" +    "no" +";" +    "#65;" + "1;" +    "si" +";" +
                     "#66;" + "0;" + "salir al menú;" +"0;" + // "wyjdź do menu" - exit to menu
                            "3;" +
                            "67;" + "68;" + "69" +
                     "#67;" + "1;" +        "{salir al menú?;" +    // "wyjdź do menu?" - exit to menu?
                            "#68;" +  "1;" + "no" + ";" + // "nie" - no
                            "#69;" +  "1;" + "si" + ";" + // "tak" - yes
                    "#70;" + "0;" + "overite;" + "0;" + "3;" + "71;" + "72;" + "73" + // "nadpisz dane" - overrite
                           "#71;" + "1;" +     "el progreso actual se borrará. {deseas continuar?;" +  // "poprzednia gra zostanie utracona. czy chcesz kontynuować?" -
                           // "the previous game will be lost. do you want to continue?"
                           "#72;" + "1;" + "no" + ";" + // no
                           "#73;" +"1;" + "si" + ";" + // yes
                     "#";



            // Tutorial screen text
            tutorialText =
            "24@bienvenido a tutorial. aquí aprenderás a pilotar tu helicóptero.;0;1@" +
            "aprieta el cursor derecho para pasar a la página siguiente y el "
                    + "izquierdo para volver a la anterior. para salir del tutorial aprieta la tecla de selección derecha.;0;1@" +
            "en la parte superior de la pantalla se encuentra el número restante de cohetes, tiempo"
                    + " que queda para el final de la misión y la distancia hasta el siguiente punto de control.;0;1@" +
            "en la parte interior, en cockpit, se observa la cantidad de combustible, estado"
                    + " de blindaje y hay un  mapa con el radar que muestra la situación de los enemigos más próximos.;0;0@" +
            "controla la cantidad de combustible y de cohetes, no son muchos.;1;0@" +
            "delante del helicóptero hay un tonel de combustible.;0;0@" +
            "recoge los toneles para completar la reserva de combustible.;0;0@" +
            "el estado del blindaje muestra donde y como el vehículo fue da*ado.;2;0@" +
            "cada parte del helicóptero puede ser: sin tocar (verde), acertada"
                    + " (amarrilla), da*ada (roja) o destruida.;2;0@" +
            "cuando cualquier parte de tu helicóptero sufra da*o, el vehículo será destrozado.;2;0@" +
            "usa el radar. el radar muestra el terreno más cercano y a los enemigos que se encuentren cerca.;3;0@" +
            "la flecha muestra el sentido del vuelo.;3;0@" +
            "en la parte inferior del cockpit se encuentran las indicaciones de sistemas del"
                    + " helicóptero. de izquierda, son las siguientes: rotor, combustible, electrónica, armas y control.;4;0@" +
            "estado de sistemas: en marcha (verde), acertado (amarrillo), da*ado (rojo) o destruido.;4;0@" +
            "la destrucción de cualquier sistema ocasionará la inestabilidad del vuelo.;4;0@" +
            "puedes pilotar el helicóptero con cursores o con teclas numéricas.;0;0@" +
            "aceleración - arriba ó 2, moderación - abajo ó 8, girar "
                    + " derecha/izquierda ó 4/6 regate a la izquierda - 1, regate a la derecha - 3.;0;0@" +
            "lanzar cohete - fire ó 5, recuerda que tienes número limitado de cohetes.;0;0@" +
            "antes de cada misión recibirás información sobre las metas que deberás"
                    + " alcanzar para terminar la misión.;0;0@" +
            "en cualquier momento podrás abrir el mapa de todo el terreno y planear"
                    + " el recorrido de vuelo.;0;0@" +
            "trata de planear bien cada misión y seleccionar el mejor camino hacia la meta. "
                    + "es posible que evites tiroteo innecesario.;0;0@" +
            "pausar - #.;0;0@" +
            "entrada en el menú de la misión - tecla de selección derecha.;0;0@" +
            "]suerte joven piloto!;0;0@";

            // Plain text of eight lines separated by "\n". Like the other branches' controls text,
            // it is stored without any packing characters, so it can be edited freely.
            controlsText =
            "control:\n" +
            "arriba (2) - aceleración\n" +
            "abajo (8) - moderar\n" +
            "derecha (6) - girar a la derecha\n" +
            "a la izquierda (4) - girar a la izquierda\n" +
            "fire (5) - disparar\n" +
            "(1) - regate hacia izuiqerda\n" +
            "(3) - regate hacia derecha";

            // Campaign help screen text
            campaignHelp =
            "antes de cada misión recibirás información sobre la tarea que deberás realizar. tendrás tiempo"
                    + " limitado, por lo tanto ]date prisa!\n\n"
            + "cada misión debe planearse cuidadosamente. podrás llegar a las metas pasando"
                    + " por diferentes recorridos, a veces incluso omitiendo patrullas de enemigos. descubre con la vista"
                    + " atajos que te podrían ahorrar mucho tiempo.\n\n"
            + "después de la misión aparecerá su resumen y la cantidad de puntos"
                    + " que acabas de conseguir.\n\n"
            + "durante la campa*a tendrás que realizar misiones consecutivas. después de"
                    + " cada misión podrás guardar el estado del juego para continuar después. los puntos por la campa*a son"
                    + " suma de puntos por respectivas misiones.\n\n"
            + "en el juego hay cuatro niveles de dificultad: fácil, intermedio, difícil y experto."
                    + " del nivel depende la cantidad de cohetes y el tiempo para realizar la misión.";

            // Campaign summary for mission selection
            missionList =
                    "19#" +
                    "'recluta'#" + "0#" + "900#" + "10#" +
                    "'buques'#" + "2#" + "200#" + "10#" +
                    "'transporte de arma'#" + "2#" + "0#" + "30#" +
                    "'campo de minas'#" + "0#" + "200#" + "10#" +
                    "'reconocimiento del sector b-12'#" + "3#" + "150#" + "10#" +
                    "'exterminio'#" + "1#" + "0#" + "40#" +
                    "'emboscada'#" + "1#" + "0#" + "40#" +
                    "'llamada'#" + "0#" + "150#" + "10#" +
                    "'cazando helicópteros'#" + "4#" + "200#" + "10#" +
                    "'búsqueda de la base'#" + "0#" + "300#" + "10#" +
                    "'evacuación'#" + "0#" + "0#" + "50#" +
                    "'rescate'#" + "0#" + "500#" + "10#" +
                    "'s.o.s. falso'#" + "0#" + "500#" + "10#" +
                    "'estación emisora'#" + "0#" + "500#" + "10#" +
                    "'base de datos'#" + "0#" + "500#" + "10#" +
                    "'fábrica de vehículos'#" + "2#" + "500#" + "10#" +
                    "'puerto'#" + "2#" + "500#" + "10#" +
                    "'sector d-10'#" + "0#" + "500#" + "10#" +
                    "'buque de comando'#" + "2#" + "500#" + "10#";
        }
    }
}
