package app.chat.ui;

import checks.KotlinIntrinsics;

import continuations.Continuation;

import core.Unit;

import coroutines.SuspendLambda;

import chat.ChatDao;

import functions.Function2;

import scopes.CoroutineScope;

import sqlite.Statement;

import statements.SharedStatement;

import storage.SqlDatabase;

/**
 * Coroutine that deletes the stored messages whose answer column holds the string "null".
 */
public final class ClearHistoryCoroutine extends SuspendLambda implements Function2 {
   public final ChatViewModel this$0;

   public ClearHistoryCoroutine(ChatViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ClearHistoryCoroutine(this.this$0, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ClearHistoryCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      KotlinIntrinsics.throwOnFailure(result);
      // assertNotMainThread throws if run on the main thread, so this must be launched on a
      // background dispatcher.
      ChatDao chatDao = this.this$0.appComponent.chatDao;
      SqlDatabase database = chatDao.database;
      database.assertNotMainThread();
      SharedStatement deleteStatement = chatDao.deleteMessagesByAnswerStatement;
      // The compiled statement is shared. It must always be released in finally, or later acquires
      // cannot reuse it.
      Statement statement = deleteStatement.acquire();
      // Removes the messages whose stored answer is the text "null".
      statement.bindString("null", 1);
      try {
         // The delete runs in its own transaction. Without setTransactionSuccessful,
         // endTransaction rolls the delete back.
         database.beginTransaction();
         try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         deleteStatement.release(statement);
      }
      return Unit.INSTANCE;
   }
}
