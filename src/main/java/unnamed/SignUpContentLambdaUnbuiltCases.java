// Out of the build: SignUpContentLambda's default kind (9), the restart block of SpringbigLoyaltyDialogs.SpringbigDiscountDialog.
// Only SpringbigLoyaltyDialogs builds it (its own restart); no app code calls the compiled Springbig dialog composables: the
// cart's Springbig panel opens the Kotlin SpringbigLoyaltyDialog. The lines stand here as the first commit wrote them.
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.dorlelia.pos.R;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.AlpineIqCartViewKt;
import com.dorlelia.pos.salesv2.carts.springbigLoyalty.SpringbigLoyaltyViewsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class SignUpContentLambdaUnbuiltCases {
    static Object invoke(Function0 callback, Object composerObject, Object flagsObject) {
        switch (9) {
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                SpringbigLoyaltyDialogs.SpringbigDiscountDialog(callback, composer, ComposeUtilsKt.mixBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
