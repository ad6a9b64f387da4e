package app.screens.details

import com.velleto.investgeros.news.data.bean.NewsLocLang
import identity.IdHolder

/** Names the feed's header row (the chosen locale), whose click opens the locale picker. */
data class ChipModel(override val id: NewsLocLang) : IdHolder
