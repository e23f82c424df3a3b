package hazel.mobile.chatbotarr;

import chat.ChatDao;

import t1.a0_2;

/**
 * Database entry point; subclasses expose the single chat DAO through getDao.
 */
public abstract class ConvDB extends a0_2 {
    public abstract ChatDao getDao();
}
