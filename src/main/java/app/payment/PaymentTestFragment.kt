/*
 * Shows a bottom sheet with three buttons, each running one coroutine against CloudPaymentRepo for
 * the current user id: delete its cloud data, fetch a value and show it, or save a fresh random
 * id. Injection in onAttach and the binding from onCreateView must both be ready before
 * onViewCreated wires the clicks. Every action goes through launchInViewScope, which ties it to
 * the view lifecycle and writes the result or the error text into messageView.
 */
package app.payment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import account2.UserProfile
import app.util.base62.RandomUuidGenerator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.cloud.CloudPaymentRepo
import ui.ButtonPanelBinding
import dagger.android.support.AndroidSupportInjection as Injector
import javax.inject.Inject

/**
 * BottomSheet-панель с тремя кнопками:
 *  1. Удаление данных пользователя
 *  2. Запрос платежа
 *  3. Сохранение случайного идентификатора
 */
class PaymentTestFragment : BottomSheetDialogFragment() {

    @Inject lateinit var repo: CloudPaymentRepo
    @Inject lateinit var userController: UserProfile
    private lateinit var binding: ButtonPanelBinding
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills repo and userController, which every click handler reads; without it those
        // lateinit properties would throw on first access.
        Injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ButtonPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.firstButton.setOnClickListener { onRemoveClick(it) }
        binding.secondButton.setOnClickListener { onPayClick(it) }
        binding.thirdButton.setOnClickListener { onSetClick(it) }
    }

    // 1. Удаление
    private fun onRemoveClick(view: View) {
        launchInViewScope {
            // When no user id is available, the literal "uid" is the key, so all such calls share
            // one cloud entry.
            val uid = userController.getUserId() ?: "uid"
            repo.deleteFromCloud(uid)
            binding.messageView.text = "Removed"
        }
    }

    // 2. Платёж
    private fun onPayClick(view: View) {
        launchInViewScope {
            val uid = userController.getUserId() ?: "uid"
            val s = repo.fetchFromCloud(uid)
            binding.messageView.text = "Payment: $s"
        }
    }

    // 3. Сохранение идентификатора
    private fun onSetClick(view: View) {
        launchInViewScope {
            val uid = userController.getUserId() ?: "uid"
            val randomToken = RandomUuidGenerator.INSTANCE.randomId()
            repo.saveToCloud(uid, randomToken)
            binding.messageView.text = "Set: $randomToken"
        }
    }

    // Запускает действие в области жизненного цикла view и выводит ошибку в messageView
    private fun launchInViewScope(block: suspend () -> Unit) {
        // The view's lifecycle scope cancels the block when the view is destroyed, so binding is
        // still valid when messageView is written.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            try {
                block()
            } catch (e: Exception) {
                Log.e("Yookassa", "Error", e)
                binding.messageView.text = "Error: ${e.message}"
            }
        }
    }

    companion object {

    }
}
