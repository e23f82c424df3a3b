/*
 * Holds the SQL for each shared write statement in ChatDao, chosen by kind. Kinds 0 to 3 and 5 act
 * on Conversation; 4, 6, 7 and every higher kind act on Message, and any kind above 7 clears
 * Message. SharedSQLiteStatement compiles the string once and reuses it while it is free.
 */
package chat;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ChatStatements extends SharedSQLiteStatement {
    public final int kind;

    public ChatStatements(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM Conversation WHERE question IS NULL";
            case 1:
                return "UPDATE Conversation SET assistant = ?, question = ?, answer = ? WHERE id = ?";
            case 2:
                return "DELETE FROM Conversation WHERE id = ?";
            case 3:
                return "DELETE FROM Conversation";
            case 4:
                // SQLite matches table names without regard to case, so message here is the
                // Message table.
                return "UPDATE message SET answer = ? WHERE id = ?";
            case 5:
                return "UPDATE Conversation SET answer = ? WHERE id = ?";
            case 6:
                return "DELETE  FROM Message WHERE answer = ?";
            case 7:
                return "DELETE FROM Message WHERE conversationId = ?";
            default:
                return "DELETE FROM Message";
        }
    }
}
