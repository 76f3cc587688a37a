/*
 * Hosts the invite screen, whose layout comes from the constructor, and wires the data-binding
 * object to an InviteViewModel. The binding is created lazily from the inflated view, so it is
 * first read in onViewCreated.
 */
package com.app.lulu.view.ui.invite

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.lulu.R
import com.app.lulu.databinding.FragmentInviteBinding
import com.app.lulu.utils.FragViewBinder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteFragment : Hilt_InviteFragment(R.layout.fragment_invite) {
    /**
     * requireView throws if no view exists yet, so binding must be read only after onCreateView
     * has returned.
     */
    private val binding by FragViewBinder(this) { FragmentInviteBinding.bind(it.requireView()) }

    private val viewModel: InviteViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Using the view lifecycle rather than the fragment means bound observers stop when the
        // view is destroyed, even if the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
    }

}
