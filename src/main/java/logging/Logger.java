package logging;

public final class Logger {

    // Android's log tags are at most 23 characters long.
    public static String createTag(String name) {
        // A null name throws; a 30-character name keeps its first 23.
        return name.length() > 23 ? name.substring(0, 23) : name;
    }
}
