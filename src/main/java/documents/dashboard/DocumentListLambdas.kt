package documents.dashboard

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

object DocumentListLambdas {
    /**
     * Lambdas 1 and 3 draw the same 2dp horizontal separator. Lambdas 2 and 4 wrap them in
     * LocoAppTheme.
     */
    private var documentListLambda1: @Composable () -> Unit = {
        LocoSeparator(thickness = R.dimen.dimen_02_dp, vertical = false)
    }

    private var documentListLambda2: @Composable () -> Unit = {
        LocoAppTheme(documentListLambda1)
    }

    private var documentListLambda3: @Composable () -> Unit = {
        LocoSeparator(thickness = R.dimen.dimen_02_dp, vertical = false)
    }

    private var documentListLambda4: @Composable () -> Unit = {
        LocoAppTheme(documentListLambda3)
    }

    /**
     * Each getter returns the instance stored in this object, the same one on every call.
     */
    @JvmName("getDocumentListLambda1")
    fun getDocumentListLambda1() = documentListLambda1

    @JvmName("getDocumentListLambda2")
    fun getDocumentListLambda2() = documentListLambda2

    @JvmName("getDocumentListLambda3")
    fun getDocumentListLambda3() = documentListLambda3

    @JvmName("getDocumentListLambda4")
    fun getDocumentListLambda4() = documentListLambda4

}
