package com.dorlelia.pos.fragments.sales
