package com.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.welmeria.app.ui.repository.DebtRepository
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.DebtRecordData
import com.welmeria.zwcz.base.model.ImageData
import com.welmeria.zwcz.base.model.OrganizationData
import com.welmeria.zwcz.base.model.QrCodeData
import com.welmeria.zwcz.base.model.UploadImageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The debt being filled on an add-debt screen, its uploaded images, and the debt requests. The
 * flows are cold: each collection sends the request again.
 */
class DebtViewModel : ViewModel() {

    private val repository by lazy {
        DebtRepository()
    }

    private var currentDebt = DebtInfoData()

    private val images = mutableListOf<ImageData>()

    fun getDebtInfo(): DebtInfoData = currentDebt

    fun setDebtInfo(debt: DebtInfoData) {
        currentDebt = debt
    }

    /**
     * A fresh debt for the form's fields. What the pickers chose (platform, repayment day, dates)
     * and the type are kept; the screenshot is the uploaded images' URLs joined by commas.
     */
    fun resetDebtInfo() {
        val old = currentDebt
        currentDebt = DebtInfoData(
            id = old.id,
            type = old.type,
            platform_id = old.platform_id,
            platform_id_text = old.platform_id_text,
            platform_text = old.platform_text,
            repayment_day = old.repayment_day,
            overdue_date = old.overdue_date,
            borrow_date = old.borrow_date,
            screenshot = images.filter { it.path.isNotEmpty() }.joinToString(",") { it.path }
        )
    }

    fun getImages(): MutableList<ImageData> = images

    /** Credit-card and online-loan debts as one batch; emits the batch id. */
    fun addDebts(debts: List<DebtInfoData>): Flow<String> = flow {
        emit(repository.uploadDebts(debts))
    }

    /** Emits the record id. */
    fun submitEnterpriseDebt(debt: DebtInfoData): Flow<String> = flow {
        emit(repository.addDebt(debt))
    }

    /** Emits the record id. */
    fun submitPrivateDebt(debt: DebtInfoData): Flow<String> = flow {
        emit(repository.updateDebt(debt))
    }

    fun uploadImages(paths: List<String>): Flow<UploadImageData> = flow {
        emit(repository.uploadImages(paths))
    }

    /** The organizations of [type] (2 banks, 3 loan platforms) for the pickers. */
    fun getOrganizations(type: Int): Flow<List<OrganizationData>> = flow {
        emit(repository.getOrganizations(type))
    }

    /** The QR code of the legal manager for a submitted record or batch [id]. */
    fun getQrCode(id: String): Flow<QrCodeData> = flow {
        emit(repository.getQrCode(id))
    }

    /** Type 4 institution records, otherwise private records. */
    fun getDebtRecordList(type: Int, page: Int): Flow<BaseListData<DebtRecordData>> = flow {
        emit(repository.getDebtRecords(type, page))
    }

    /** The debts of the batch [keyword] (every batch debt when empty). */
    fun getOrderList(keyword: String, page: Int): Flow<BaseListData<DebtInfoData>> = flow {
        emit(repository.getDebtList(keyword, page))
    }

    fun getDebtDetail(id: String, type: Int): Flow<DebtInfoData> = flow {
        emit(repository.getDebtInfo(id, type))
    }
}
