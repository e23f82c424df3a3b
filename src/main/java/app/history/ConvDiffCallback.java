/*
 * Feeds DiffUtil the sizes and per-position comparisons of an old and a new list, so a
 * RecyclerView adapter rebinds only the rows that changed. Mode 0 lists mix Conv rows with
 * DateHeader rows, so each check there first tests both items' types. DiffUtil asks
 * areItemsTheSame for identity and, only on a match, areContentsTheSame to decide whether to
 * rebind.
 */
package app.history;

import hazel.mobile.chatbotarr.data.Conv;
import hazel.mobile.chatbotarr.data.LanguageModel;
import hazel.mobile.chatbotarr.data.Msg;
import hazel.mobile.chatbotarr.ui.history.DateHeader;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

// Класс ConvDiffCallback сравнивает элементы старого и нового списков: история (режим 0), сообщения (режим 1) или языковые модели (остальные режимы)
public final class ConvDiffCallback extends DiffUtil.Callback {

    /**
     * Must match the element types of both lists; a mismatch makes the casts below throw
     * ClassCastException.
     */
    public final int mode;
    public final List oldList;
    public final List newList;

    public ConvDiffCallback(List oldList, List newList, int mode) {
        this.mode = mode;
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldPos, int newPos) {
        switch (mode) {
            case 0: {
                Object oldItem = oldList.get(oldPos);
                Object newItem = newList.get(newPos);

                // A Conv and a DateHeader at the compared positions are never the same item, so
                // DiffUtil treats them as a removal plus an insertion.
                if (oldItem instanceof Conv && newItem instanceof Conv) {
                    return ((Conv) oldItem).getId() == ((Conv) newItem).getId();
                } else if (oldItem instanceof DateHeader && newItem instanceof DateHeader) {
                    // Headers carry no id, so their date string serves as identity; two headers
                    // with equal strings count as one item.
                    return Intrinsics.areEqual(((DateHeader) oldItem).getDateString(), ((DateHeader) newItem).getDateString());
                } else {
                    return false;
                }
            }
            case 1:
                return ((Msg) oldList.get(oldPos)).getId() == ((Msg) newList.get(newPos)).getId();
            default:
                // Language models are identified by language code, so two entries with the same
                // code are treated as one row.
                return Intrinsics.areEqual(((LanguageModel) oldList.get(oldPos)).getLanguageCode(),
                        ((LanguageModel) newList.get(newPos)).getLanguageCode());
        }
    }

    /**
     * Same-contents check, asked only after areItemsTheSame returns true. Any field the row shows must be
     * compared here, or its change will not redraw the row.
     */
    @Override
    public final boolean areContentsTheSame(int oldPos, int newPos) {
        switch (mode) {
            case 0: {
                Object oldItem = oldList.get(oldPos);
                Object newItem = newList.get(newPos);

                if (oldItem instanceof Conv && newItem instanceof Conv) {
                    Conv oldConv = (Conv) oldItem;
                    Conv newConv = (Conv) newItem;

                    String oldQuestion = oldConv.getQuestion();
                    String newQuestion = newConv.getQuestion();

                    String oldAnswer = oldConv.getAnswer();
                    String newAnswer = newConv.getAnswer();

                    // Example: an old and a new Conv with the same id, question and time but a
                    // longer answer fail this check, so DiffUtil rebinds that row only.
                    return Intrinsics.areEqual(oldQuestion, newQuestion)
                            && Intrinsics.areEqual(oldAnswer, newAnswer)
                            && oldConv.getTime() == newConv.getTime();
                } else if (oldItem instanceof DateHeader && newItem instanceof DateHeader) {
                    return Intrinsics.areEqual(((DateHeader) oldItem).getDateString(), ((DateHeader) newItem).getDateString());
                } else {
                    return false;
                }
            }
            case 1:
                // A message whose isLastMessage flag flips is rebound even when its text and time
                // are unchanged.
                return ((Msg) oldList.get(oldPos)).getConvId() == ((Msg) newList.get(newPos)).getConvId()
                        && Intrinsics.areEqual(((Msg) oldList.get(oldPos)).getQuestion(), ((Msg) newList.get(newPos)).getQuestion())
                        && Intrinsics.areEqual(((Msg) oldList.get(oldPos)).getAnswer(), ((Msg) newList.get(newPos)).getAnswer())
                        && ((Msg) oldList.get(oldPos)).getTime() == ((Msg) newList.get(newPos)).getTime()
                        && ((Msg) oldList.get(oldPos)).isLastMessage() == ((Msg) newList.get(newPos)).isLastMessage();
            default:
                // Compares selection, image and language name, so toggling which model is selected
                // redraws that row.
                return ((LanguageModel) oldList.get(oldPos)).isSelected() == ((LanguageModel) newList.get(newPos)).isSelected()
                        && ((LanguageModel) oldList.get(oldPos)).getImageResource()
                        == ((LanguageModel) newList.get(newPos)).getImageResource()
                        && Intrinsics.areEqual(((LanguageModel) oldList.get(oldPos)).getLanguage(),
                        ((LanguageModel) newList.get(newPos)).getLanguage());
        }
    }
}
