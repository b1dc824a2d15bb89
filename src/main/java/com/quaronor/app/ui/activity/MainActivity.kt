/*
 * Picks the first screen from the launching intent and hosts it in the frame layout. The "target"
 * extra chooses the fragment, and the "userId", "type" and "postId" extras are passed on to it as
 * arguments. Back presses unwind this activity's fragment back stack before the activity itself
 * handles them.
 */
package com.quaronor.app.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.quaronor.app.R
import com.quaronor.app.databinding.ActivityFragmentBinding
import com.quaronor.app.ui.fragment.HomeFragment
import com.quaronor.app.ui.fragment.RankingFragment
import com.quaronor.app.ui.fragment.SettingsFragment
import com.quaronor.app.ui.fragment.StartFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val target = intent.getStringExtra("target")
        val userId = intent.getStringExtra("userId")
        val type = intent.getStringExtra("type")
        val postId = intent.getStringExtra("postId")

        // Any other value of "target", including a missing extra, falls back to StartFragment.
        val destinationFragment = when (target) {
            "HomeFragment" -> HomeFragment()
            "RankingFragment" -> RankingFragment()
            "SettingsFragment" -> SettingsFragment()
            else -> StartFragment()
        }

        // The extras keep the same keys, and a missing extra is stored as null.
        val args = Bundle().apply {
            putString("userId", userId)
            putString("type", type)
            putString("postId", postId)
        }

        destinationFragment.arguments = args

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, destinationFragment)
                .commit()
        }
    }

    private lateinit var binding: ActivityFragmentBinding

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * While any back-stack entry exists, one entry is popped; the default back handling runs only
     * when the stack is empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
