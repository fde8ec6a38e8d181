package com.app.ui.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The main screen's view model; MainActivity holds it but calls no member.
 */
class MainViewModel : ViewModel()
