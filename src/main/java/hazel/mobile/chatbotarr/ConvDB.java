/*
 * Abstract Room database type that hands out one chat DAO.
 */
package hazel.mobile.chatbotarr;

import chat.ChatDao;

import androidx.room.RoomDatabase;

public abstract class ConvDB extends RoomDatabase {
    public abstract ChatDao getDao();
}
