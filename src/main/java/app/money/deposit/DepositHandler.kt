/*
 * Starts a deposit for the presenter. On accept, it observes the "ops.paymentIQAsAlternative" flag
 * on the IO dispatcher and takes its first value. It passes two copies of itself, in modes 0 and
 * 1, along with that value and observes the result on the main scheduler. Success goes to
 * DepositActions mode 0 and errors go to DepositErrorHandler. In apply, mode 0 picks the request
 * type and builds the deposit request, and every other mode turns the response into browser
 * arguments.
 */
package app.money.deposit

import account.AccountConfig
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.user.config.paymentiq.PaymentIqFeatureFlagConfig
import com.norrivia.user.data.model.DepositResponseData
import com.norrivia.user.feature.money.browser.model.MoneyTransferBrowserArgsData
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import depositrepo.DepositRequestSupplier
import dispatcher.DispatcherProvider
import disposable.DisposableUtils
import flagdefault.FeatureFlagDefault
import flagmapper.FeatureFlagMapper
import app.subject.FeatureFlagResult
import flowutil.SingleUtils
import functions.Consumer
import io.reactivex.rxjava3.functions.Function as ValueMapper
import io.reactivex.rxjava3.internal.operators.observable.v0_2
import io.reactivex.rxjava3.internal.operators.single.b_2
import io.reactivex.rxjava3.internal.operators.single.f_2
import io.reactivex.rxjava3.internal.operators.single.i_2
import kotlinx.coroutines.rx3.asObservable
import mapper.DepositFlowMapper
import org.bouncycastle.crypto.engines.a_2
import rx.ObservableUtils

class DepositHandler(
    @JvmField val presenter: DepositPresenter,
    @JvmField val amount: Double,
    @JvmField val paysafe: Boolean,
    @JvmField val mode: Int,
) : Consumer<AccountConfig>, ValueMapper<Any, Any> {

    /**
     * The type argument is ignored and mode is set to 2. Because apply sends every mode except 0
     * to the response branch, this instance maps DepositResponseData.
     */
    constructor(
        presenter: DepositPresenter,
        amount: Double,
        paysafe: Boolean,
        type: MoneyTransferType,
    ) : this(presenter, amount, paysafe, 2)

    /**
     * The AccountConfig argument is not read. Mode 0 of apply reads presenter.accountConfig
     * instead.
     */
    override fun accept(value: AccountConfig) {
        val paymentConfigRepository = presenter.paymentConfigRepository
        val productKey = FeatureFlagProductKey.DEFAULT
        val featureFlagStore = paymentConfigRepository.featureFlagStore
        val defaultFlag = FeatureFlagDefault(PaymentIqFeatureFlagConfig::class.java, null, "ops.paymentIQAsAlternative")
        val featureFlagClient = featureFlagStore.featureFlagClient
        val source = featureFlagClient.provider.observe(productKey, "ops.paymentIQAsAlternative", defaultFlag)
        val mapped = FeatureFlagMapper(source, 25)
        val publisher = SingleUtils.onDispatcher(FeatureFlagMapper(mapped, 12), DispatcherProvider.io)
        val flow = DepositFlowMapper(publisher, 7).asObservable()
        // firstOrError emits only the first flag value, or fails with NoSuchElementException if
        // the flow completes without one.
        val first = flow.firstOrError()
        // Mode 0 starts the deposit request, mode 1 maps its response to browser arguments
        val requestSingle = i_2(first, DepositHandler(presenter, amount, paysafe, 0), 0)
        val single = i_2(requestSingle, DepositHandler(presenter, amount, paysafe, 1), 1)
            .observeOn(presenter.schedulers().main)
        val eventHandler = DepositEventHandler(presenter, 2)
        val onSuccess = DepositActions(presenter, 0)
        val onError = DepositErrorHandler(presenter, paysafe, 0)
        val observer = v0_2(onSuccess, 4, onError)
        // A NullPointerException from subscribe is rethrown unchanged. Any other Throwable goes to
        // a_2.f with the message "subscribeActual failed", and its result is thrown.
        try {
            single.subscribe(f_2(observer, eventHandler, 0))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw a_2.f(e, "subscribeActual failed", e)
        }
        DisposableUtils.addTo(presenter.disposables, observer)
    }

    override fun apply(value: Any): Any {
        when (mode) {
            0 -> {
                // If the flag result has no config value, config is null and requestType stays
                // null.
                val result = value as FeatureFlagResult<*>
                val depositRepository = presenter.depositRepository
                val accountConfig = presenter.accountConfig
                val selectedPaymentMethod = presenter.selectedPaymentMethod
                val config = result.value() as PaymentIqFeatureFlagConfig?
                var requestType: Int? = null
                if (selectedPaymentMethod != null) {
                    val paymentMethodId = selectedPaymentMethod.paymentMethodId()
                    if (paymentMethodId != null && accountConfig != null && config != null) {
                        // Only the "rs" entry of the percentage configs is used.
                        val percentageConfig = config.percentageConfigs()?.get("rs")
                        var inRollout = false
                        val allowed = percentageConfig?.allowList()?.contains(paymentMethodId) == true
                        val denied = percentageConfig?.denyList()?.contains(paymentMethodId) == true
                        // Every (100 / percentage)-th id after the start id is part of the rollout; a
                        // percentage outside 1..100 puts no id in it.
                        if (percentageConfig?.percentage()?.toInt() in 1..100 && percentageConfig?.startId() != null) {
                            // Integer division rounds the step down. With percentage 25 and
                            // startId 1000, the step is 4: id 1008 gives offset 8 and is in the
                            // rollout, while id 1000 gives offset 0 and is not. A percentage of 30
                            // gives step 3.
                            val step = 100 / checkNotNull(percentageConfig.percentage()).toInt()
                            val id = paymentMethodId.toInt()
                            val offset = id - checkNotNull(percentageConfig.startId()).toInt()
                            if (offset > 0 && offset % step == 0 && !denied) {
                                inRollout = true
                            }
                        }
                        // With no "rs" config, an enabled flag selects 5 for every method. The
                        // deny list only blocks the rollout, so an allow-listed id still gets 5
                        // even if it is also denied.
                        if (config.isEnabled() == true && percentageConfig == null) {
                            requestType = 5
                        } else if (config.isEnabled() == true && (allowed || inRollout)) {
                            requestType = 5
                        }
                    }
                }
                val repository = depositRepository
                val supplier = DepositRequestSupplier(repository, amount, paysafe, requestType)
                val deferred = b_2(supplier, 0)
                return ObservableUtils.bindTo(deferred, repository)
            }
            else -> {
                val data = value as DepositResponseData
                val textMapper = presenter.textMapper
                val title = textMapper.spannable("label_deposit_online_title")
                // A missing redirect URL throws IllegalStateException with the localized failure
                // text, so the chain fails instead of opening the browser.
                val url = data.redirectUrl()
                    ?: throw IllegalStateException(textMapper.text("label_deposit_result_failure").toString())
                // The paysafe flag from construction, not the response, decides the browser
                // transfer type.
                val type = if (paysafe) MoneyTransferType.DEPOSIT_PAYSAFE else MoneyTransferType.DEPOSIT_ONLINE
                return MoneyTransferBrowserArgsData(title, url, type, amount)
            }
        }
    }
}
