package app.chat.ui;

import checks.KotlinIntrinsics;

import continuations.Continuation;

import core.Unit;

import coroutines.SuspendLambda;

import chat.ChatDao;

import functions.Function2;

import hazel.mobile.chatbotarr.data.Conv;

import scopes.CoroutineScope;

import sqlite.Statement;

import statements.SharedStatement;

import storage.SqlDatabase;

/**
 * Coroutine that starts a new conversation. It first deletes conversations without a question,
 * then inserts a fresh one and posts its ID.
 */
public final class NewConversationCoroutine extends SuspendLambda implements Function2 {
   public final ChatViewModel this$0;

   public NewConversationCoroutine(ChatViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new NewConversationCoroutine(this.this$0, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NewConversationCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      KotlinIntrinsics.throwOnFailure(result);
      ChatViewModel viewModel = this.this$0;
      ChatDao chatDao = viewModel.appComponent.chatDao;
      SqlDatabase database = chatDao.database;
      // Must run off the main thread, because assertNotMainThread throws otherwise.
      database.assertNotMainThread();
      SharedStatement deleteStatement = chatDao.deleteConvWithoutQuestionStatement;
      // The shared statement is always released in finally, even if the delete or the transaction
      // fails.
      Statement statement = deleteStatement.acquire();
      try {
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
      // The new Conv gets id 0 and the current time, so the insert assigns the real ID. It becomes
      // the current conversation before the insert.
      Conv conv = viewModel.currentConversation = new Conv(0L, null, null, null, System.currentTimeMillis(), 15, null);
      long convId = viewModel.appComponent.insertConv(conv);
      // postValue is used because this runs off the main thread. Observers receive the ID the
      // database generated.
      viewModel.responseLiveData.postValue(new Long(convId));
      return Unit.INSTANCE;
   }
}
