/*
 * Renders RegistrationScreenState into a LinearLayout of views built in code. Each render drops
 * items without data, rebuilds the children only when the id list differs from rowIds, and then
 * binds every item to the view tagged with its id. View listeners call straight into the
 * presenter. The presenter is attached once the binding is ready and detached, with rowIds reset,
 * when the view is destroyed.
 */
package app.registration

import adapter.AdapterItem
import android.app.DatePickerDialog
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.inject.DependencyFactory
import app.registration.databinding.RegistrationBinding
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationPickerType
import com.norrivia.user.navigation.UserDialogScreenType
import common.RegistrationView
import controller.BaseMviController
import form.ButtonClick
import navigation.DepositNavigator
import notice.NoticeUiState
import org.joda.time.LocalDate
import registration.rows.ButtonRow
import registration.rows.CheckboxRow
import registration.rows.CouponRow
import registration.rows.InputRow
import registration.rows.PickerRow
import registration.rows.SuccessRow
import screen.RegistrationScreenState
import screen.TextUiState

/**
 * The registration form, the view of the [RegistrationPresenter] of its scope: the step's rows (inputs, pickers,
 * texts, checkboxes, the step's button), each tagged with its id, and the error notice above them. Rows are made
 * again only when the step's row ids change; otherwise each shows its new state in place. A picker row opens the item
 * picker with its list, the date of birth the platform's date picker.
 */
class RegistrationScreen :
    BaseMviController<RegistrationBinding, RegistrationScreenState>(RegistrationBinding::inflate),
    RegistrationView {

    /**
     * Resolved once, on first access, from the screen's current Koin scope, where one presenter is
     * kept per scope.
     */
    val presenter: RegistrationPresenter by lazy {
        currentScope().get(RegistrationPresenter::class, DependencyFactory(this, 0), null)
    }

    private var rowIds: List<String?> = emptyList()

    override fun RegistrationBinding.onViewBound() {
        presenter.attach(this@RegistrationScreen)
    }

    override fun onDestroyView() {
        presenter.detach()
        // Cleared because the next view's layout starts with no rows; keeping the old ids would
        // make its first render skip building them.
        rowIds = emptyList()
        super.onDestroyView()
    }

    override fun render(state: RegistrationScreenState) = renderState(state)

    override fun showNextStep() {
        binding.notice.visibility = View.GONE
        binding.scroll.scrollTo(0, 0)
    }

    override fun show(notice: NoticeUiState) {
        binding.notice.text = notice.message
        binding.notice.visibility = View.VISIBLE
    }

    override fun RegistrationBinding.render(uiState: RegistrationScreenState) {
        setupToolbar(uiState.title.toString())
        step.text = uiState.toolbar
        footer.text = uiState.footer
        // Spaces carry no data and take no row here.
        val items = uiState.content.items.orEmpty().map { it as AdapterItem<*, *> }.filter { it.data != null }
        val ids = items.map { it.id }
        // Comparing the whole list catches added, removed and reordered rows: going from [email,
        // password] to [password, email] rebuilds. Equal ids keep the existing views and their
        // listeners.
        if (ids != rowIds) {
            rows.removeAllViews()
            // Each view is tagged with its id for the bind loop; with duplicate ids,
            // findViewWithTag returns the first match for both.
            items.forEach { rows.addView(rowFor(it.data).apply { tag = it.id }) }
            rowIds = ids
        }
        items.forEach { bind(rows.findViewWithTag(it.id), it.data) }
    }

    /**
     * Builds one view per row kind, with its listener attached once at creation. TextUiState,
     * SuccessRow and any other data get a plain TextView.
     */
    private fun rowFor(data: Any?): View = binding.root.context.let { context ->
        when (data) {
            is InputRow -> EditText(context).apply { onTextChanged { presenter.onTextChanged(data.type, it) } }
            is CouponRow -> EditText(context).apply { onTextChanged { presenter.onTextChanged(RegistrationInputType.COUPON, it) } }
            is ButtonRow -> Button(context).apply { setOnClickListener { presenter.onButtonClick(ButtonClick(data.type)) } }
            is CheckboxRow -> CheckBox(context).apply {
                setOnCheckedChangeListener { _, checked -> presenter.onCheckboxChanged(data.type, checked) }
            }
            is PickerRow -> TextView(context).apply { setOnClickListener { pick(data.type) } }
            else -> TextView(context)
        }
    }

    /**
     * Pickers other than date of birth open the item picker only when the presenter returns input
     * for the type; a null result opens nothing.
     */
    private fun pick(type: RegistrationPickerType) {
        if (type != RegistrationPickerType.DATE_OF_BIRTH) {
            presenter.pickerInput(type)?.let { DepositNavigator.showDialog(this, UserDialogScreenType.ITEM_PICKER, it) }
            return
        }
        val date = presenter.stateSubject.currentValue().dateOfBirth ?: LocalDate.now()
        // The platform dialog counts months from 0 and Joda counts from 1, hence the +1 here and
        // the -1 below. Picking March yields month 2, which is stored as LocalDate(year, 3, day).
        DatePickerDialog(requireContext(), { _, year, month, day -> presenter.onDatePicked(LocalDate(year, month + 1, day)) },
            date.year, date.monthOfYear - 1, date.dayOfMonth).show()
    }

    /**
     * Pushes the row's current state into its view; each cast requires the view to have been built
     * for the same row kind.
     */
    private fun bind(view: View, data: Any?) {
        when (data) {
            is InputRow -> (view as EditText).run {
                hint = data.title
                setTextIfChanged(data.text)
                error = data.error
                isEnabled = data.isEnabled
                if (data.isPassword) inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            is CouponRow -> (view as EditText).run {
                hint = data.title
                setTextIfChanged(data.text)
            }
            is ButtonRow -> (view as Button).run {
                text = data.title
                isEnabled = data.isEnabled
            }
            is CheckboxRow -> (view as CheckBox).run {
                text = data.text
                // Setting isChecked to a different value fires the checked listener, which reports
                // the value back to the presenter.
                isChecked = data.isChecked
            }
            is PickerRow -> (view as TextView).text = listOfNotNull(data.title, data.viewItem?.text).joinToString(": ")
            is TextUiState -> (view as TextView).text = data.text
            is SuccessRow -> (view as TextView).text = "${data.title}\n${data.message}"
            else -> (view as TextView).text = data.toString()
        }
    }

    /**
     * Calling setText only on a real difference keeps the cursor in place and stops the watcher
     * from sending the presenter's own text back on every render; null counts as empty.
     */
    private fun EditText.setTextIfChanged(value: String?) {
        if (text.toString() != value.orEmpty()) setText(value)
    }

    /**
     * Only afterTextChanged reports, once per edit, and it passes the whole current text.
     */
    private fun EditText.onTextChanged(action: (CharSequence?) -> Unit) = addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = action(s)
    })
}
