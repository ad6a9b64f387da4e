/*
 * Value object for one onboarding page, holding a card, an image element and three optional
 * captions for header, title and body text. Equality and hashing cover all five fields, so two
 * pages built from equal parts compare equal and hash alike.
 */
package onboarding2;

import card.CardModel;

import kotlin.jvm.internal.Intrinsics;

import uimodel.CaptionModel;
import uimodel.IconModel;

public final class OnBoardingPage implements OnBoardingItem {
    private final CardModel card;

    private final CaptionModel header;

    private final IconModel imageElement;

    private final CaptionModel text;

    private final CaptionModel title;

    /**
     * Only card and imageElement are required; any of the three captions may be null.
     */
    public OnBoardingPage(CardModel cardModel, IconModel IconModel, CaptionModel CaptionModel, CaptionModel CaptionModel2, CaptionModel CaptionModel3) {
        Intrinsics.checkNotNullParameter(cardModel, "card");
        Intrinsics.checkNotNullParameter(IconModel, "imageElement");
        this.card = cardModel;
        this.imageElement = IconModel;
        this.header = CaptionModel;
        this.title = CaptionModel2;
        this.text = CaptionModel3;
    }

    public final CardModel getCard() {
        return this.card;
    }

    public final CaptionModel getHeader() {
        return this.header;
    }

    public final IconModel getImageElement() {
        return this.imageElement;
    }

    public final CaptionModel getText() {
        return this.text;
    }

    public final CaptionModel getTitle() {
        return this.title;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnBoardingPage)) {
            return false;
        }
        OnBoardingPage other = (OnBoardingPage) object;
        // Fields are compared in declaration order with null-aware equality, so two null captions
        // match.
        if (!Intrinsics.areEqual(this.card, other.card)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageElement, other.imageElement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, other.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields fold in the order card, imageElement, header, title, text, each step multiplying
        // the running value by 31 and adding the next hash, with a null caption adding 0. With all
        // three captions null the result is (card*31 + imageElement)*31*31*31, wrapping on int
        // overflow.
        int i = ((this.card.hashCode() * 31) + this.imageElement.hashCode()) * 31;
        CaptionModel CaptionModel = this.header;
        int i2 = 0;
        int hashCode;
        if (CaptionModel == null) {
            hashCode = 0;
        } else {
            hashCode = CaptionModel.hashCode();
        }
        int i3 = (i + hashCode) * 31;
        CaptionModel CaptionModel2 = this.title;
        int hashCode2;
        if (CaptionModel2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = CaptionModel2.hashCode();
        }
        int i4 = (i3 + hashCode2) * 31;
        CaptionModel CaptionModel3 = this.text;
        if (CaptionModel3 != null) {
            i2 = CaptionModel3.hashCode();
        }
        return i4 + i2;
    }

    public String toString() {
        CardModel card2 = this.card;
        IconModel imageElement2 = this.imageElement;
        // Null captions print as the word null.
        return "OnBoardingPage(card=" + card2 + ", imageElement=" + imageElement2 + ", header=" + this.header + ", title=" + this.title + ", text=" + this.text + ")";
    }
}
