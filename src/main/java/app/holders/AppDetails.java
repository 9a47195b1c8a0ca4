/*
 * Mutable record of one message; every field is public and is set directly by the code that reads
 * the row.
 */
package app.holders;

/**
 * One stored message: its row ID, sender (NAME), text (MESSAGE), time, the sender's icon bytes and
 * the read flag (ISREAD). selected is kept only while the chat list shows it.
 */
public final class AppDetails {
    public int id;
    public String sender;
    public String text;
    public long time;
    public byte[] icon;
    public int read;
    public boolean selected;
}
