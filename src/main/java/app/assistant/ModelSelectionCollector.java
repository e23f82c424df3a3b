/*
 * Applies a model name from the view model to the assistant screen: it stores the name on the
 * activity and highlights the matching model tab. A null name falls back to the first model, so
 * this path never leaves the activity's model null. Names other than the two known ones are stored
 * but leave both tab backgrounds as they were.
 */
package app.assistant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import utils.AppUtils;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.ChatBinding;

import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity;

public final class ModelSelectionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured by create; invoke casts it to String, so other types fail before the body runs.
     */
    public Object model;
    public final ChatAssistantActivity activity;

    public ModelSelectionCollector(ChatAssistantActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ModelSelectionCollector collector = new ModelSelectionCollector(activity, completion);
        collector.model = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ModelSelectionCollector collector = (ModelSelectionCollector) create((String) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String modelName = (String) this.model;
        // The log shows the same fallback that the next lines apply.
        AppUtils.log("ChatAssistantActivity", "currentSelectedModel : " + (modelName == null ? "gpt-3.5-turbo" : modelName));

        if (modelName == null) {
            modelName = "gpt-3.5-turbo";
        }

        activity.model = modelName;

        // For example, null becomes "gpt-3.5-turbo", so tvModel35 gets the highlight and tvModel4
        // turns transparent.
        if (Intrinsics.areEqual(modelName, "gpt-3.5-turbo")) {
            ChatBinding binding = (ChatBinding) activity.binding;
            // With no binding the model is still stored, but neither tab changes.
            if (binding != null) {
                binding.tvModel35.setBackgroundResource(R.drawable.bg_model_sub_screen);
                binding.tvModel4.setBackgroundResource(android.R.color.transparent);
            }
        } else if (Intrinsics.areEqual(modelName, "gpt-4")) {
            ChatBinding binding = (ChatBinding) activity.binding;
            if (binding != null) {
                binding.tvModel4.setBackgroundResource(R.drawable.bg_model_sub_screen);
                binding.tvModel35.setBackgroundResource(android.R.color.transparent);
            }
        }

        return Unit.INSTANCE;
    }
}
